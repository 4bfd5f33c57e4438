/*
 * Hooks the scope's Orchestrator to a back-stack entry's lifecycle, then sets bottom-tab
 * visibility from showBottomTabs.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import org.koin.core.scope.Scope

internal fun setupLandingEntry(navEntry: NavBackStackEntry, scope: Scope, localBottomTabsDecorator: ScreenEvents, showBottomTabs: Boolean) {
    // This is an unqualified lookup; an Orchestrator that is not a LifecycleObserver fails the
    // cast with ClassCastException.
    navEntry.lifecycle.addObserver(scope.get(Orchestrator::class, null, null) as LifecycleObserver)
    localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
}
