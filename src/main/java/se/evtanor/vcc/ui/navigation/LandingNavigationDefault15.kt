/*
 * A NavGraphBuilder callback whose invoke adds nothing, leaving the graph unchanged.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

object LandingNavigationDefault15 : Function1<NavGraphBuilder, Unit> {
    override fun invoke(builder: NavGraphBuilder) {}
}
