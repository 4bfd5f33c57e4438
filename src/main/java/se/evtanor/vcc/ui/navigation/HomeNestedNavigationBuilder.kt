/*
 * Adds no destinations: invoking it leaves the nested graph builder unchanged.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

object HomeNestedNavigationBuilder : (NavGraphBuilder) -> Unit {
    override fun invoke(nestedBuilder: NavGraphBuilder) {
    }
}
