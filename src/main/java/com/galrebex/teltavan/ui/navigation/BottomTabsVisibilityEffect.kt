/*
 * Attaches the Orchestrator from the scope to a back-stack entry's lifecycle, then tells the given
 * ScreenEvents whether the bottom tabs should show.
 */
package com.galrebex.teltavan.ui.navigation

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import org.koin.core.scope.Scope

private class BottomTabsVisibilityEffect(
    private val navEntry: NavBackStackEntry,
    private val scope: Scope,
    private val localBottomTabsDecorator: ScreenEvents,
    private val showBottomTabs: Boolean
) {
    suspend operator fun invoke() {
        // The Orchestrator must also implement LifecycleObserver; otherwise this cast throws and
        // the visibility call below never runs.
        navEntry.lifecycle.addObserver(scope.get<Orchestrator>() as LifecycleObserver)
        localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
    }
}
