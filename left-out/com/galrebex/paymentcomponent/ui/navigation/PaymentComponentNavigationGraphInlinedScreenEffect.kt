/*
 * Meant to run as a coroutine effect for one back stack entry: it attaches the Orchestrator from
 * the Koin scope to the entry's lifecycle, then applies the bottom tab visibility.
 */
package com.galrebex.paymentcomponent.ui.navigation

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope

internal class PaymentComponentNavigationGraphInlinedScreenEffect(
    private val navEntry: NavBackStackEntry,
    private val scope: Scope,
    private val localBottomTabsDecorator: ScreenEvents,
    private val showBottomTabs: Boolean
) : suspend CoroutineScope.() -> Unit {
    @Suppress("NAME_SHADOWING")
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val navEntry = navEntry
        val scope = scope
        val localBottomTabsDecorator = localBottomTabsDecorator
        val showBottomTabs = showBottomTabs
        // The Orchestrator must also be a LifecycleObserver; otherwise the cast throws and the tab
        // visibility call is never reached.
        navEntry.lifecycle.addObserver(scope.get(Orchestrator::class, null, null) as LifecycleObserver)
        setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
    }
}
