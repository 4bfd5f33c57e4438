package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * Used where a builder block is required but nothing needs configuring.
 */
internal object ProfileBottomTabsEmptyBuilderBlock : (n_2) -> Unit {
    override fun invoke(builder: n_2) {
        // Do nothing.
    }
}
