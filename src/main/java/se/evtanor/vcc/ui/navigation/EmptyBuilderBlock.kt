/*
 * Navigation graph builder block that adds nothing to the graph.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

object EmptyBuilderBlock : (NavGraphBuilder) -> Unit {
    override fun invoke(receiver: NavGraphBuilder) = Unit
}
