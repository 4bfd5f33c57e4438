/*
 * Hooks an Orchestrator observer, taken from a Koin scope, onto a back-stack entry's lifecycle,
 * then sets bottom tab visibility.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import org.koin.core.scope.Scope

suspend fun attachLifecycleAndBottomTabs(
    navEntry: NavBackStackEntry,
    scope: Scope,
    localBottomTabsDecorator: ScreenEvents,
    showBottomTabs: Boolean,
) {
    // Resolved by the Orchestrator class with no qualifier or parameters. Koin throws if the scope
    // has no such definition, and then the tab visibility is left unchanged.
    navEntry.lifecycle.addObserver(scope.get<LifecycleObserver>(Orchestrator::class, null, null))
    localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
}
