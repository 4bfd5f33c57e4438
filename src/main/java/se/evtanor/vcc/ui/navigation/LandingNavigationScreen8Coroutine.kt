/*
 * Sets up a landing screen entry in two steps. First, the Orchestrator resolved from the Koin
 * scope is attached to the entry's lifecycle. Then the bottom tabs are shown or hidden.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import org.koin.core.scope.Scope

internal suspend fun LandingNavigationScreen8Coroutine(
    navEntry: NavBackStackEntry,
    scope: Scope,
    localBottomTabsDecorator: ScreenEvents,
    showBottomTabs: Boolean,
) {
    // From here on, the Orchestrator receives this entry's lifecycle events.
    navEntry.lifecycle.addObserver(scope.get<Orchestrator>())
    setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
}
