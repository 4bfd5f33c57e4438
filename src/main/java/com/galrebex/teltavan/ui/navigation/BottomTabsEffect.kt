/*
 * Attaches the scope's Orchestrator to a back stack entry's lifecycle, then applies the requested
 * bottom tab visibility.
 */
package com.galrebex.teltavan.ui.navigation

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope

internal suspend fun CoroutineScope.applyBottomTabsState(
    navEntry: NavBackStackEntry,
    scope: Scope,
    localBottomTabsDecorator: ScreenEvents,
    showBottomTabs: Boolean,
) {
    // The Orchestrator is resolved under its class key, with no qualifier or parameters, and is
    // then used as a lifecycle observer.
    val orchestrator = scope.get<LifecycleObserver>(Orchestrator::class, null, null)

    navEntry.lifecycle.addObserver(orchestrator)

    setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
}
