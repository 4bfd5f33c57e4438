/*
 * Runs as a coroutine body for one back stack entry: it ties the Orchestrator resolved from the
 * scope to the entry's lifecycle, then shows or hides the bottom tabs according to showBottomTabs.
 */
package com.galrebex.vallevel.ui

import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope

// Attaches the scope's orchestrator to the entry's lifecycle and applies the bottom tabs visibility.
class ObserveBottomTabsCoroutine(
    private val navEntry: NavBackStackEntry,
    private val scope: Scope,
    private val localBottomTabsDecorator: ScreenEvents,
    private val showBottomTabs: Boolean,
) {
    suspend fun CoroutineScope.invoke() {
        // A newly added observer is replayed the lifecycle events up to the entry's current state,
        // so the Orchestrator catches up even if the entry is already resumed.
        navEntry.lifecycle.addObserver(scope.get<Orchestrator>(Orchestrator::class, null, null))
        localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
    }
}
