/*
 * Graph-building function object; invoking it adds nothing to the given NavGraphBuilder.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

object CarBottomTabsScreenLambda : (NavGraphBuilder) -> Unit {
    override fun invoke(receiver: NavGraphBuilder) {
    }
}
