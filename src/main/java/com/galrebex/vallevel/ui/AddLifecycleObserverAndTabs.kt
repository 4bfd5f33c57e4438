package com.galrebex.vallevel.ui

import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import org.koin.core.scope.Scope

/**
 * Adds the scope's [Orchestrator] as an observer of [navEntry]'s lifecycle and sets the visibility
 * of the bottom tabs.
 */
internal suspend fun addLifecycleObserverAndTabs(
    navEntry: NavBackStackEntry,
    scope: Scope,
    localBottomTabsDecorator: ScreenEvents,
    showBottomTabs: Boolean,
) {
    // Koin's get throws if the scope cannot provide an Orchestrator, and then the tab visibility
    // is never set.
    navEntry.lifecycle.addObserver(scope.get<Orchestrator>())
    setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
}
