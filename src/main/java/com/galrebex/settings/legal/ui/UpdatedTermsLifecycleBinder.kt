package com.galrebex.settings.legal.ui

import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.ParchLifecycleObserver
import com.galrebex.presentation.BottomTabsDecorator
import org.koin.core.scope.Scope

/**
 * Adds the Parch lifecycle observer from the scope to the lifecycle of the navEntry
 * and applies the bottom tabs visibility.
 */
class UpdatedTermsLifecycleBinder(
    private val navEntry: NavBackStackEntry,
    private val scope: Scope,
    private val localBottomTabsDecorator: BottomTabsDecorator,
    private val showBottomTabs: Boolean
) {
    fun bind() {
        navEntry.lifecycle.addObserver(scope.get(ParchLifecycleObserver::class, null, null))
        // Runs on every bind, so the constructor's showBottomTabs replaces whatever visibility the
        // decorator had before.
        localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
    }
}
