/*
 * Same steps as setupNavLifecycle: resolves the scope's Orchestrator, observes the nav entry's
 * lifecycle with it, then sets bottom tab visibility.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import org.koin.core.scope.Scope

// Setup the lifecycle of the nav entry
suspend fun setupSupportTabLifecycle(
    navEntry: NavBackStackEntry,
    scope: Scope,
    decorator: ScreenEvents,
    showBottomTabs: Boolean,
) {
    // Resolves with no qualifier and no parameters, and Orchestrator must be a LifecycleObserver
    // for this to compile.
    val orchestrator: LifecycleObserver = scope.get(Orchestrator::class, null, null)
    navEntry.lifecycle.addObserver(orchestrator)
    // Setup the bottom tab visibility
    setBottomTabsVisible(decorator, showBottomTabs)
}
