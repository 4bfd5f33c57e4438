/*
 * A navigation graph builder block that adds no destinations.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

object EmptyNavBuilderBlock : Function1<NavGraphBuilder, Unit> {
    override fun invoke(receiver: NavGraphBuilder) {}
}
