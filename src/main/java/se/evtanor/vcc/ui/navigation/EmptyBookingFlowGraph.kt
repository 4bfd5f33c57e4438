/*
 * Graph builder function that adds no destinations to the NavGraphBuilder it receives.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

object EmptyBookingFlowGraph : (NavGraphBuilder) -> Unit {
    // No-op default configuration.
    override fun invoke(builder: NavGraphBuilder) {
    }
}
