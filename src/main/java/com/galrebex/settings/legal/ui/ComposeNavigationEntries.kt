/*
 * Extends a back stack entry so one call hooks a lifecycle observer from a Koin scope onto it and
 * then sets bottom tab visibility.
 */
package com.galrebex.settings.legal.ui

import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.LifecycleObserver
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.ParchLifecycleObserver
import com.galrebex.presentation.BottomTabsDecorator
import org.koin.core.scope.Scope

fun NavBackStackEntry.attachBottomTabs(
    scope: Scope,
    decorator: BottomTabsDecorator,
    showBottomTabs: Boolean,
) {
    // Resolves ParchLifecycleObserver from the scope with no qualifier or parameters.
    lifecycle.addObserver(scope.get<LifecycleObserver>(ParchLifecycleObserver::class, null, null))
    setBottomTabsVisible(decorator, showBottomTabs)
}
