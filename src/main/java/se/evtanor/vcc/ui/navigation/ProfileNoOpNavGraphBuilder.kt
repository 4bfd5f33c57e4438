/*
 * Navigation graph builder function that adds no destinations to the builder it receives.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

object ProfileNoOpNavGraphBuilder : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) = Unit
}
