/*
 * Empty schedule graph builder whose invoke returns without adding destinations or routes.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

public object EmptyScheduleNavBuilder : (NavGraphBuilder) -> Unit {
    public override fun invoke(builder: NavGraphBuilder): Unit = Unit
}
