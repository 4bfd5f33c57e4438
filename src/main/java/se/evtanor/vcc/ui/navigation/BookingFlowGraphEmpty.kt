package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * Default builder block that configures nothing.
 */
internal object BookingFlowGraphEmpty : (NavGraphBuilder) -> Unit {
    /**
     * Does nothing, so using it as the default leaves the graph builder unchanged.
     */
    override fun invoke(builder: NavGraphBuilder) {
    }
}
