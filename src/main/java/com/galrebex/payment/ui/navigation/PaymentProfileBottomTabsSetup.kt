/*
 * Readies a payment-profile navigation entry: the Orchestrator from the Koin scope starts
 * observing the entry's lifecycle, and the decorator then receives the bottom-tab visibility flag.
 */
package com.galrebex.payment.ui.navigation

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope

internal class PaymentProfileBottomTabsSetup(
    private val navEntry: NavBackStackEntry,
    private val scope: Scope,
    private val localBottomTabsDecorator: ScreenEvents,
    private val showBottomTabs: Boolean
) {
    suspend fun CoroutineScope.invoke() {
        // Looked up by the Orchestrator type without qualifier or parameters, then treated as a
        // LifecycleObserver.
        navEntry.lifecycle.addObserver(scope.get<LifecycleObserver>(Orchestrator::class, null, null))
        localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
    }
}
