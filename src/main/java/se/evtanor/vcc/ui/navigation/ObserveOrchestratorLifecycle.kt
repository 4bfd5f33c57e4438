/*
 * Hooks the scope's Orchestrator to the back stack entry's lifecycle, then applies showBottomTabs
 * through setBottomTabsVisible.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import org.koin.core.scope.Scope

suspend fun observeOrchestratorLifecycle(
    navEntry: NavBackStackEntry,
    scope: Scope,
    localBottomTabsDecorator: ScreenEvents,
    showBottomTabs: Boolean
) {
    // The as cast throws if the resolved Orchestrator is not a LifecycleObserver.
    navEntry.lifecycle.addObserver(scope.get(Orchestrator::class, null, null) as LifecycleObserver)
    setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
}
