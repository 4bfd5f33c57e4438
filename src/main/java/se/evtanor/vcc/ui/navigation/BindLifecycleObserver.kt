/*
 * Hooks the scope's Orchestrator to a back stack entry's lifecycle, then applies the bottom tab
 * visibility to the given decorator.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import org.koin.core.scope.Scope

fun bindLifecycleObserver(
    navEntry: NavBackStackEntry,
    scope: Scope,
    localBottomTabsDecorator: ScreenEvents,
    showBottomTabs: Boolean
) {
    // The cast requires the resolved Orchestrator to also be a LifecycleObserver, otherwise it
    // throws.
    navEntry.lifecycle.addObserver(scope.get<Orchestrator>() as LifecycleObserver)
    localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
}
