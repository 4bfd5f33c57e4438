/*
 * Wires a navigation back-stack entry to the scope's Orchestrator and passes on whether the bottom
 * tabs should show.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import org.koin.core.scope.Scope

private fun registerLandingLifecycle(
    navEntry: NavBackStackEntry,
    scope: Scope,
    localBottomTabsDecorator: ScreenEvents,
    showBottomTabs: Boolean,
) {
    // The Orchestrator is fetched by class alone, with no qualifier and no parameters, and then
    // watches the entry's lifecycle.
    navEntry.lifecycle.addObserver(scope.get(Orchestrator::class, null, null))
    localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
}
