/*
 * Ties a navigation back-stack entry to its Koin scope. attach first subscribes an Orchestrator,
 * resolved from the scope, to the entry's lifecycle, then applies the bottom-tab visibility flag
 * to the given decorator.
 */
package com.galrebex.teltavan.ui.navigation

import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import org.koin.core.scope.Scope

class BottomTabsAttachment(
    val navEntry: NavBackStackEntry,
    val scope: Scope,
    val localBottomTabsDecorator: ScreenEvents,
    val showBottomTabs: Boolean,
) {
    fun attach() {
        // The Orchestrator is resolved with no qualifier and no parameters, and then receives the
        // entry's lifecycle events.
        navEntry.lifecycle.addObserver(
            scope.get<Orchestrator>(
                Orchestrator::class,
                null,
                null)
        )
        localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
    }
}
