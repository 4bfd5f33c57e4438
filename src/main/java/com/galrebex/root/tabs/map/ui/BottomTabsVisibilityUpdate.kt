/*
 * A suspend function object that, when run, attaches the scope's Orchestrator to the navigation
 * entry's lifecycle and then shows or hides the bottom tabs through the given screen events.
 */
package com.galrebex.root.tabs.map.ui

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope

internal class BottomTabsVisibilityUpdate(
    private val navEntry: NavBackStackEntry,
    private val scope: Scope,
    private val localBottomTabsDecorator: ScreenEvents,
    private val showBottomTabs: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // The cast throws if the resolved Orchestrator is not a LifecycleObserver.
        navEntry.lifecycle.addObserver(scope.get(Orchestrator::class, null, null) as LifecycleObserver)
        localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
    }
}
