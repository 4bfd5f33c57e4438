/*
 * Looks up the Orchestrator instance in the given Koin scope and attaches it as an observer to the
 * back stack entry's lifecycle. It then passes showBottomTabs to setBottomTabsVisible on the
 * decorator.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import org.koin.core.scope.Scope

suspend fun setupScreenBottomTabs(
    navEntry: NavBackStackEntry,
    scope: Scope,
    localBottomTabsDecorator: ScreenEvents,
    showBottomTabs: Boolean
) {
    // The lookup comes first, so a scope without an Orchestrator makes Koin throw before the tabs
    // are touched.
    navEntry.lifecycle.addObserver(scope.get<LifecycleObserver>(Orchestrator::class, null, null))
    localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
}
