/*
 * Builds a coroutine block that hooks the scope's Orchestrator to the entry's lifecycle, then
 * shows or hides the bottom tabs according to showBottomTabs.
 */
package com.galrebex.insurance.ui.navigation

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope

class BottomTabsVisibilityEffect(
    private val navEntry: NavBackStackEntry,
    private val scope: Scope,
    private val localBottomTabsDecorator: ScreenEvents,
    private val showBottomTabs: Boolean,
) {

    val run: suspend CoroutineScope.() -> Unit = {
        navEntry.lifecycle.addObserver(scope.get(Orchestrator::class, null, null) as LifecycleObserver)

        localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
    }
}
