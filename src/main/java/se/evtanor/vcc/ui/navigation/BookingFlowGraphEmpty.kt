package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * Default builder block that configures nothing.
 */
internal object BookingFlowGraphEmpty : (n_2) -> Unit {
    /**
     * Does nothing, so using it as the default leaves the graph builder unchanged.
     */
    override fun invoke(builder: n_2) {
    }
}
