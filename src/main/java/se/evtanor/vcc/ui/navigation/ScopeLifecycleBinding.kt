/*
 * Resolves the Orchestrator from scope, attaches it as an observer of the back stack entry's
 * lifecycle, then sets bottom tab visibility on the decorator.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope

suspend fun CoroutineScope.bindBottomTabs(
    navEntry: NavBackStackEntry,
    scope: Scope,
    localBottomTabsDecorator: ScreenEvents,
    showBottomTabs: Boolean,
) {
    // If resolution throws, neither the observer nor tab visibility is set.
    val lifecycleObserver: LifecycleObserver = scope.get(Orchestrator::class, null, null)
    navEntry.lifecycle.addObserver(lifecycleObserver)
    localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
}
