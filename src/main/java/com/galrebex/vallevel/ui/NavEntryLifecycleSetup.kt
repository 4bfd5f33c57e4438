/*
 * Prepares a navigation entry by attaching the Orchestrator resolved from the Koin scope as an
 * observer of the entry's lifecycle, then setting bottom tab visibility through the given
 * ScreenEvents.
 */
package com.galrebex.vallevel.ui

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope

public suspend fun CoroutineScope.setUpNavEntryLifecycle(
    navEntry: NavBackStackEntry,
    scope: Scope,
    localBottomTabsDecorator: ScreenEvents,
    showBottomTabs: Boolean,
) {
    // scope.get fails if no Orchestrator is defined, and the cast throws if the resolved object is
    // not a LifecycleObserver.
    navEntry.lifecycle.addObserver(scope.get<Orchestrator>() as LifecycleObserver)
    setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
}
