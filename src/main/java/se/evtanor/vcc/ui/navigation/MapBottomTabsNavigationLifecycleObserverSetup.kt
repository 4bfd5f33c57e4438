/*
 * Hooks a screen into its back stack entry. It resolves the Orchestrator from the Koin scope as a
 * LifecycleObserver and attaches it to the entry's lifecycle. It then shows or hides the bottom
 * tabs.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope

internal suspend fun CoroutineScope.MapBottomTabsNavigationLifecycleObserverSetup(
    navEntry: NavBackStackEntry,
    scope: Scope,
    localBottomTabsDecorator: ScreenEvents,
    showBottomTabs: Boolean,
) {
    navEntry.lifecycle.addObserver(scope.get<LifecycleObserver>(Orchestrator::class, null, null))
    localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
}
