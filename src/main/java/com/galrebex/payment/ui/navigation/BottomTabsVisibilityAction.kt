/*
 * Runs as a suspend block: it resolves an object from the Koin scope by the Orchestrator type,
 * observes the back stack entry's lifecycle with it, and then sets bottom tab visibility from a
 * fixed flag.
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
class BottomTabsVisibilityAction(
    private val navEntry: NavBackStackEntry,
    private val scope: Scope,
    private val localBottomTabsDecorator: ScreenEvents,
    private val showBottomTabs: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The coroutine scope argument is not used, and nothing here suspends.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The lookup is by the Orchestrator class, and the result is typed as a LifecycleObserver.
        navEntry.lifecycle.addObserver(scope.get<LifecycleObserver>(Orchestrator::class, null, null))
        // Visibility comes only from the constructor flag.
        setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
    }
}
