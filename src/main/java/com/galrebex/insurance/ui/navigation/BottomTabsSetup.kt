package com.galrebex.insurance.ui.navigation

import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope

/**
 * Sets up the given [navEntry] for the given [scope].
 *
 * This involves adding a lifecycle observer and setting provided [localBottomTabsDecorator] to show/hide based on
 * [showBottomTabs].
 */
internal suspend fun CoroutineScope.setUpNavEntry(
    navEntry: NavBackStackEntry,
    scope: Scope,
    localBottomTabsDecorator: ScreenEvents,
    showBottomTabs: Boolean,
) {
    // The scope must already provide an Orchestrator or get throws. Adding it as an observer lets
    // it follow this entry's lifecycle events.
    navEntry.lifecycle.addObserver(scope.get<Orchestrator>())
    // Ask tabs to show the bottomBar depending on the destination
    setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
}
