/*
 * Attaches the scope's orchestrator to the entry's lifecycle before setting bottom-tab visibility,
 * so the orchestrator observes that entry.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import org.koin.core.scope.Scope

suspend fun soldeRoBottomTabsEffect(
    navEntry: NavBackStackEntry,
    scope: Scope,
    localBottomTabsDecorator: ScreenEvents,
    showBottomTabs: Boolean
) {
    // The cast throws at runtime if the resolved orchestrator is not a lifecycle observer.
    navEntry.lifecycle.addObserver(scope.get<Orchestrator>() as LifecycleObserver)
    setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
}
