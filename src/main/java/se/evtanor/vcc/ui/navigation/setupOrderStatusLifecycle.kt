/*
 * Hooks the scope's Orchestrator into a navigation entry's lifecycle, then sets bottom tab
 * visibility from showBottomTabs.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import org.koin.core.scope.Scope

suspend fun setupOrderStatusLifecycle(
    navEntry: NavBackStackEntry,
    scope: Scope,
    localBottomTabsDecorator: ScreenEvents,
    showBottomTabs: Boolean,
) {
    // An observer added here is moved up to the entry's current lifecycle state, so it still
    // receives the events it missed.
    navEntry.lifecycle.addObserver(scope.get<LifecycleObserver>(Orchestrator::class, null, null))
    setBottomTabsVisible(
        bottomTabsDecorator = localBottomTabsDecorator,
        showBottomNavigation = showBottomTabs,
    )
}
