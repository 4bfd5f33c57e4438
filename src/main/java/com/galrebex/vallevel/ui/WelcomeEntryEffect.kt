/*
 * Suspending block that subscribes the Orchestrator resolved from the held Koin scope to the
 * entry's lifecycle, then shows or hides the bottom tabs.
 */
package com.galrebex.vallevel.ui

import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope

// Attaches the scope's orchestrator to the entry lifecycle and applies the bottom tabs visibility.
internal class WelcomeEntryEffect(
    private val navEntry: NavBackStackEntry,
    private val scope: Scope,
    private val localBottomTabsDecorator: ScreenEvents,
    private val showBottomTabs: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // A newly added observer is first brought up to the lifecycle's current state; if get
        // throws, the tab call below does not run.
        navEntry.lifecycle.addObserver(scope.get<Orchestrator>())
        localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
    }
}
