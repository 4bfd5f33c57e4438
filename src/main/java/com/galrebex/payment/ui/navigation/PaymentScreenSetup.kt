/*
 * When invoked, attaches the Orchestrator resolved from the Koin scope as an observer of the back
 * stack entry's lifecycle, then sets bottom tab visibility to the given flag.
 */
package com.galrebex.payment.ui.navigation

import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import org.koin.core.scope.Scope

internal class PaymentScreenSetup(
    private val navEntry: NavBackStackEntry,
    private val scope: Scope,
    private val localBottomTabsDecorator: ScreenEvents,
    private val showBottomTabs: Boolean
) {
    operator fun invoke() {
        navEntry.lifecycle.addObserver(scope.get<Orchestrator>())
        localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
    }
}
