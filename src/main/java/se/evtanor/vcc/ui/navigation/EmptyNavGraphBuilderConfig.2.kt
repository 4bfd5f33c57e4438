package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * A graph builder that adds no destinations, for callers that need one.
 */
object EmptyNavGraphBuilderConfig : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // Empty implementation
    }
}
