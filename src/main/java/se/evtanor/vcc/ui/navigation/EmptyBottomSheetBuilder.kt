package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * Default no-op configuration block for bottom sheet destinations.
 */
internal object EmptyBottomSheetBuilder : (n_2) -> Unit {
    /**
     * Leaves the builder untouched, so bottom sheets keep the builder's defaults.
     */
    override fun invoke(builder: n_2) = Unit
}
