/*
 * Suspend block that resolves ParchLifecycleObserver from the Koin scope and attaches it to the
 * nav entry's lifecycle. It then sets bottom-tab visibility through the decorator.
 */
package com.galrebex.settings.legal.ui

import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.LifecycleObserver
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.ParchLifecycleObserver
import com.galrebex.presentation.BottomTabsDecorator
import org.koin.core.scope.Scope

public class LegalScreenLaunchedBlock(
    private val navEntry: NavBackStackEntry,
    private val scope: Scope,
    private val localBottomTabsDecorator: BottomTabsDecorator,
    private val showBottomTabs: Boolean,
) {
    suspend fun run() {
        // The resolved object is cast to LifecycleObserver, and addObserver then brings it up to
        // the entry's current lifecycle state.
        navEntry.lifecycle.addObserver(scope.get(ParchLifecycleObserver::class, null, null) as LifecycleObserver)
        setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
    }
}
