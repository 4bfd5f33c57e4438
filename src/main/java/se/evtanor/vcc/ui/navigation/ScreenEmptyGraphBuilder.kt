package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * Default builder block for a screen; configures nothing.
 */
internal val ScreenEmptyGraphBuilder: NavGraphBuilder.() -> Unit = {
    // Intentionally empty.
}
