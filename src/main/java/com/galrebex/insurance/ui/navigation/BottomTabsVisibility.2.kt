package com.galrebex.insurance.ui.navigation

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import org.koin.core.scope.Scope

/**
 * Adds the [Orchestrator] resolved from [scope] as an observer of the
 * [NavBackStackEntry]'s lifecycle, then sets the bottom tabs visibility
 * to [showBottomTabs].
 */
internal fun applyBottomTabsVisibility(
    navEntry: NavBackStackEntry,
    scope: Scope,
    localBottomTabsDecorator: ScreenEvents,
    showBottomTabs: Boolean
) {
    val orchestrator = scope.g<Any>(Orchestrator::class, null, null)
    // The cast throws ClassCastException when the resolved object does not implement
    // LifecycleObserver.
    val lifecycleOrchestrator = orchestrator as LifecycleObserver

    navEntry.lifecycle.a(lifecycleOrchestrator)

    // The visibility is set unconditionally, after the entry's lifecycle call.
    localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
}
