/*
 * A suspend callback over a coroutine scope that acts on one back stack entry. It first hooks the
 * scoped Orchestrator to the entry's lifecycle, then updates tab visibility.
 */
package com.galrebex.insurance.ui.navigation

import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope

/** Attaches the scoped orchestrator to the entry's lifecycle and applies the bottom tabs visibility. */
class ShowBottomTabsAction(private val navEntry: NavBackStackEntry, private val scope: Scope, private val localBottomTabsDecorator: ScreenEvents, private val showBottomTabs: Boolean) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(coroutineScope: CoroutineScope) {
    // A newly added observer receives the lifecycle events up to the entry's current state, even
    // if that state was reached earlier.
    navEntry.lifecycle.addObserver(scope.get<Orchestrator>())
    setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
  }
}
