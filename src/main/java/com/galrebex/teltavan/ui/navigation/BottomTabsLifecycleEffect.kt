/*
 * Attaches an Orchestrator resolved from the Koin scope as an observer of the back-stack entry's
 * lifecycle, then sets bottom-tab visibility through the given ScreenEvents.
 */
package com.galrebex.teltavan.ui.navigation

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope

internal class BottomTabsLifecycleEffect(
    private val navEntry: NavBackStackEntry,
    private val scope: Scope,
    private val localBottomTabsDecorator: ScreenEvents,
    private val showBottomTabs: Boolean
) {
    suspend fun CoroutineScope.invoke() {
        // The `as` cast throws ClassCastException if the resolved Orchestrator is not a
        // LifecycleObserver, and in that case the visibility update below is never reached.
        navEntry.lifecycle.addObserver(scope.get(Orchestrator::class, null, null) as LifecycleObserver)
        localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
    }
}
