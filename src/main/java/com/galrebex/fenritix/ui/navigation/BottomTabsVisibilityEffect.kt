package com.galrebex.fenritix.ui.navigation

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import org.koin.core.scope.Scope

/**
 * Hands the [Orchestrator] resolved from [scope] to the lifecycle of [navEntry] as a
 * [LifecycleObserver], then sets the bottom tabs visibility.
 *
 * @param navEntry The nav back stack entry for this destination.
 * @param scope The Koin scope; must have [Orchestrator] instance.
 * @param localBottomTabsDecorator The bottom tabs decorator.
 * @param showBottomTabs Whether the bottom tabs should be visible.
 */
suspend fun setBottomTabsVisibilityEffect(
    navEntry: NavBackStackEntry,
    scope: Scope,
    localBottomTabsDecorator: ScreenEvents,
    showBottomTabs: Boolean,
) {
    // The cast throws ClassCastException if the resolved Orchestrator is not also a
    // LifecycleObserver, before anything is attached.
    val orchestrator = scope.g(Orchestrator::class, null, null) as LifecycleObserver
    navEntry.lifecycle.a(orchestrator)

    // Runs only after the observer is attached; showBottomTabs is passed through unchanged.
    setBottomTabsVisible(
        localBottomTabsDecorator,
        showBottomTabs,
    )
}
