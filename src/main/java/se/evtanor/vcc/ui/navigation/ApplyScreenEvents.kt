/*
 * Hooks a screen's Orchestrator into its back stack entry lifecycle and then sets bottom tab
 * visibility for the screen.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope

suspend fun CoroutineScope.applyScreenEvents(
    navEntry: NavBackStackEntry,
    scope: Scope,
    localBottomTabsDecorator: ScreenEvents,
    showBottomTabs: Boolean,
) {
    // Throws if the scope has no Orchestrator definition.
    navEntry.lifecycle.addObserver(scope.get<Orchestrator>())
    localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
}
