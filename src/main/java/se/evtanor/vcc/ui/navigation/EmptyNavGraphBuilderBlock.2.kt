package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * Passing this as a graph builder block adds no destinations.
 */
object EmptyNavGraphBuilderBlock : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // no op
    }
}
