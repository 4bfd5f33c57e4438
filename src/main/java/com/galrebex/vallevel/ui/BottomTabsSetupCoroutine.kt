/*
 * Attaches the scope's Orchestrator to a back-stack entry's lifecycle and then sets whether the
 * bottom tabs show; setup does both in that order.
 */
package com.galrebex.vallevel.ui

import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import org.koin.core.scope.Scope

class BottomTabsSetupCoroutine(
    private val navEntry: NavBackStackEntry,
    private val scope: Scope,
    private val localBottomTabsDecorator: ScreenEvents,
    private val showBottomTabs: Boolean,
) {

    /**
     * The scope must hold an Orchestrator, or the Koin lookup throws before the tabs flag is set.
     */
    fun setup() {
        // The scoped Orchestrator, a LifecycleObserver, follows navEntry's lifecycle.
        navEntry.lifecycle.addObserver(scope.get<Orchestrator>())
        localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
    }
}
