package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * Passing this adds no destinations to the graph being built.
 * A graph builder that adds no destinations, for callers that need one.
 */
object EmptyNavGraphBuilderConfig : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // no-op
        // Empty implementation
    }
}
