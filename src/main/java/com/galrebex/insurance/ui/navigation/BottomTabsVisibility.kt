/*
 * Hooks a screen's Orchestrator into its back stack entry's lifecycle and then sets whether the
 * bottom tabs show. It does this both as a callable class and as a plain function.
 */
package com.galrebex.insurance.ui.navigation

import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import org.koin.core.scope.Scope
import androidx.lifecycle.LifecycleObserver

internal class BottomTabsVisibility(
    private val navEntry: NavBackStackEntry,
    private val scope: Scope,
    private val localBottomTabsDecorator: ScreenEvents,
    private val showBottomTabs: Boolean,
) {

    /**
     * Same order as applyBottomTabsVisibility: the observer is registered first, then the flag
     * goes to the decorator unchanged.
     */
    suspend operator fun invoke() {
        val orchestrator = scope.get<Orchestrator>()
        navEntry.lifecycle.addObserver(orchestrator)

        localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
    }
}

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
    // The Orchestrator is fetched as Any and then cast, so this throws ClassCastException if the
    // bound object is not a LifecycleObserver.
    val orchestrator = scope.get<Any>(Orchestrator::class, null, null)
    val lifecycleOrchestrator = orchestrator as LifecycleObserver

    navEntry.lifecycle.addObserver(lifecycleOrchestrator)

    localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
}
