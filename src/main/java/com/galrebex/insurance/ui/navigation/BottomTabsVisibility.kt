package com.galrebex.insurance.ui.navigation

import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import org.koin.core.scope.Scope

/**
 * Hooks the Orchestrator to the entry's lifecycle and sets whether bottom tabs are shown.
 */
internal class BottomTabsVisibility(
    private val navEntry: NavBackStackEntry,
    private val scope: Scope,
    private val localBottomTabsDecorator: ScreenEvents,
    private val showBottomTabs: Boolean,
) {

    suspend operator fun invoke() {
        // Koin's get throws if this scope has no Orchestrator, and then visibility is never set.
        val orchestrator = scope.get<Orchestrator>()
        // Lifecycle observers must be added on the main thread. Adding the same observer again is
        // ignored.
        navEntry.lifecycle.addObserver(orchestrator)

        localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
    }
}
