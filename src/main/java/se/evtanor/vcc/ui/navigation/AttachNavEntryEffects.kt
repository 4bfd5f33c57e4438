/*
 * Links a navigation entry to its screen logic by adding the scope's Orchestrator as an observer
 * of the entry's lifecycle, then setting bottom-tab visibility on the given ScreenEvents.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import org.koin.core.scope.Scope

suspend fun attachNavEntryEffects(
    navEntry: NavBackStackEntry,
    scope: Scope,
    localBottomTabsDecorator: ScreenEvents,
    showBottomTabs: Boolean
) {
    navEntry.lifecycle.addObserver(scope.get<Orchestrator>())
    localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
}
