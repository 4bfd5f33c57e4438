package com.galrebex.vallevel.ui

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import org.koin.core.scope.Scope

class SymeLioBottomTabsSetupCoroutine(
    private val navEntry: NavBackStackEntry,
    private val scope: Scope,
    private val localBottomTabsDecorator: ScreenEvents,
    private val showBottomTabs: Boolean,
) {

    fun setup() {
        // The cast fails at runtime unless the scoped Orchestrator is a LifecycleObserver, which
        // then follows navEntry's lifecycle.
        navEntry.lifecycle.addObserver(scope.get<Orchestrator<*, *>>() as LifecycleObserver)
        localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
    }
}
