/*
 * Navigation graph builder that adds nothing; invoking it leaves the builder unchanged.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

public object EmptyFragmentNavBuilder : (NavGraphBuilder) -> Unit {
    public override fun invoke(builder: NavGraphBuilder): Unit = Unit
}
