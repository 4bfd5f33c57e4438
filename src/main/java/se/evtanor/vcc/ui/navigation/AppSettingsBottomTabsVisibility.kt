/*
 * Adds the Orchestrator resolved from the Koin scope as an observer of the entry's lifecycle, and
 * then sets bottom-tab visibility on the decorator.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope

private suspend fun CoroutineScope.applyBottomTabsVisibility(
    navEntry: NavBackStackEntry,
    scope: Scope,
    localBottomTabsDecorator: ScreenEvents,
    showBottomTabs: Boolean
) {
    // Null qualifier and null parameters resolve the default Orchestrator binding, which must be
    // usable as a lifecycle observer.
    navEntry.lifecycle.addObserver(scope.get(Orchestrator::class, null, null))

    localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
}
