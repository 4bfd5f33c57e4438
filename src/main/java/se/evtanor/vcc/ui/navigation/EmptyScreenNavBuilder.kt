/*
 * Graph builder whose invoke does nothing, so the NavGraphBuilder stays as it was received.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

public object EmptyScreenNavBuilder : (NavGraphBuilder) -> Unit {
    public override fun invoke(builder: NavGraphBuilder): Unit = Unit
}
