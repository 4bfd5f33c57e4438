package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * Default builder block for a screen; configures nothing.
 */
internal val ScreenEmptyGraphBuilder: n_2.() -> Unit = {
    // Intentionally empty.
}
