/*
 * Runs as a suspend operator, but both steps are plain calls. The Orchestrator follows navEntry's
 * lifecycle events from the moment it is added.
 */
package com.galrebex.payment.ui.navigation

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope

// Attaches the orchestrator to the entry's lifecycle and applies the bottom tabs visibility.
public class PaymentNavigationScreen4Coroutine5(
    private val navEntry: NavBackStackEntry,
    private val scope: Scope,
    private val localBottomTabsDecorator: ScreenEvents,
    private val showBottomTabs: Boolean,
) {
    public suspend operator fun invoke(coroutineContext: CoroutineScope) {
        // The Orchestrator is looked up from the scope on each call and cast to LifecycleObserver.
        // If the object is not one, the cast throws before the tab visibility is touched.
        navEntry.lifecycle.addObserver(scope.get(Orchestrator::class, null, null) as LifecycleObserver)
        // This runs only after the observer has been added, so a failed lookup leaves the tabs as
        // they were.
        localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
        return Unit
    }
}
