/*
 * Attaches the Orchestrator from the Koin scope to a navigation entry's lifecycle, then sets
 * bottom-tab visibility through the given ScreenEvents.
 */
package com.galrebex.vallevel.ui

import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import org.koin.core.scope.Scope

suspend fun attachNavEntryLifecycle(
    navEntry: NavBackStackEntry,
    scope: Scope,
    localBottomTabsDecorator: ScreenEvents,
    showBottomTabs: Boolean,
) {
    // scope.get throws if no Orchestrator is defined, and then the tab visibility is never set.
    navEntry.lifecycle.addObserver(scope.get<Orchestrator>())
    setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
}
