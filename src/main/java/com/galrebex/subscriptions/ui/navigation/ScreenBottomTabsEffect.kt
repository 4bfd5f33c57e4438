/*
 * When invoked, attaches the scope's Orchestrator to the navigation entry's lifecycle so it
 * receives that entry's lifecycle events, then sets bottom-tab visibility through the optional
 * ScreenEvents decorator.
 */
package com.galrebex.subscriptions.ui.navigation

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import org.koin.core.scope.Scope

internal class ScreenBottomTabsEffect(
    private val navEntry: NavBackStackEntry,
    private val scope: Scope,
    private val localBottomTabsDecorator: ScreenEvents?,
    private val showBottomTabs: Boolean,
) {
    suspend operator fun invoke() {
        navEntry.lifecycle.addObserver(scope.get(Orchestrator::class, null, null) as LifecycleObserver)
        // A null decorator skips only this call; the observer is already attached.
        localBottomTabsDecorator?.setBottomTabsVisible(showBottomTabs)
    }
}
