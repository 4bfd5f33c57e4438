/*
 * Attaches the scope's Orchestrator to the back stack entry's lifecycle, then sets bottom tab
 * visibility through the given ScreenEvents.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry

import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents

import kotlinx.coroutines.CoroutineScope

import org.koin.core.scope.Scope

suspend fun CoroutineScope.setupNavEntry(
    navEntry: NavBackStackEntry, scope: Scope,
    localBottomTabsDecorator: ScreenEvents,
    showBottomTabs: Boolean,
) {
    navEntry.lifecycle.addObserver(scope.get<Orchestrator>())

    // Reached only after resolving Orchestrator succeeds; a failed lookup throws before visibility
    // changes.
    localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)

}
