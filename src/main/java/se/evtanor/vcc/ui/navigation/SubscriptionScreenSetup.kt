/*
 * Prepares the subscription screen in two steps. First, the Orchestrator resolved from the Koin
 * scope is added as an observer of the back stack entry's lifecycle, so it receives that entry's
 * lifecycle events. Second, bottom tabs visibility is set from the flag. SubscriptionScreenSetup
 * keeps these inputs as fields and runs the same two steps in the same order on invoke.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import org.koin.core.scope.Scope

// Adds the scope's orchestrator to the entry's lifecycle and updates bottom tabs visibility
suspend fun setupSubscriptionScreen(
    navEntry: NavBackStackEntry,
    scope: Scope,
    localBottomTabsDecorator: ScreenEvents,
    showBottomTabs: Boolean
) {
    navEntry.lifecycle.addObserver(scope.get<Orchestrator>())
    setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
}

internal class SubscriptionScreenSetup(
    private val navEntry: NavBackStackEntry,
    private val scope: Scope,
    private val localBottomTabsDecorator: ScreenEvents,
    private val showBottomTabs: Boolean,
) {
    suspend operator fun invoke() {
        // Koin's get throws when no Orchestrator is defined, so the tab visibility step is then
        // never reached.
        navEntry.lifecycle.addObserver(scope.get<Orchestrator>() as LifecycleObserver)
        localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
    }
}
