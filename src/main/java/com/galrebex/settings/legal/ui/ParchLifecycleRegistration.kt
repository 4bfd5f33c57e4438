package com.galrebex.settings.legal.ui

import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.LifecycleObserver
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.ParchLifecycleObserver
import com.galrebex.presentation.BottomTabsDecorator
import org.koin.core.scope.Scope

/**
 * Suspends, so it must be called from a coroutine. The resolved observer is used only through the
 * LifecycleObserver interface.
 */
suspend fun registerParchLifecycleObserver(
    navEntry: NavBackStackEntry,
    scope: Scope,
    localBottomTabsDecorator: BottomTabsDecorator,
    showBottomTabs: Boolean,
) {
    // Hands the parch observer from the scope to this entry's lifecycle, then applies the bottom tabs setting.
    val parchLifecycleObserver: LifecycleObserver = scope.get(ParchLifecycleObserver::class, null, null)
    navEntry.lifecycle.addObserver(parchLifecycleObserver)
    setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
}
