/*
 * Runs as a suspend step for a back stack entry: the Orchestrator is hooked into the entry's
 * lifecycle before the bottom tabs flag is applied.
 */
package com.galrebex.root.tabs.map.ui

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope

/**
 * Attaches the scope's [Orchestrator] to the entry's lifecycle and applies the bottom tabs visibility.
 */
class ShowBottomTabs(
    private val navEntry: NavBackStackEntry,
    private val scope: Scope,
    private val localBottomTabsDecorator: ScreenEvents,
    private val showBottomTabs: Boolean,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): Unit {
        // The cast needs the Orchestrator bound in scope to implement LifecycleObserver, else a
        // ClassCastException is thrown.
        navEntry.lifecycle.addObserver(scope.get(Orchestrator::class, null, null) as LifecycleObserver)
        setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
    }
}
