/*
 * Sets up the profile destination: it resolves an Orchestrator from the Koin scope, attaches it to
 * the entry's lifecycle and sets bottom-tab visibility.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry

import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents

import org.koin.core.scope.Scope

fun setupProfile(
    navEntry: NavBackStackEntry,
    scope: Scope,
    localBottomTabsDecorator: ScreenEvents,
    showBottomTabs: Boolean
) {
    val orchestrator: Orchestrator = scope.get()
    // Adding the observer to a lifecycle already past creation replays the missed events up to the
    // current state.
    navEntry.lifecycle.addObserver(orchestrator)
    localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
}
