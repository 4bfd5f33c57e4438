/*
 * Follows the same steps as the non-Alt setup. The scope's Orchestrator, typed as
 * LifecycleObserver, is added to the entry lifecycle, which brings it up to the current state.
 * After that, bottom tab visibility is set from showBottomTabs.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope

internal suspend fun CoroutineScope.MapBottomTabsNavigationLifecycleObserverSetupAlt(
    navEntry: NavBackStackEntry,
    scope: Scope,
    localBottomTabsDecorator: ScreenEvents,
    showBottomTabs: Boolean,
) {
    navEntry.lifecycle.addObserver(scope.get<LifecycleObserver>(Orchestrator::class, null, null))
    localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
}
