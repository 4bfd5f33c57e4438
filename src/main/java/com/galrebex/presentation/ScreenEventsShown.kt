package com.galrebex.presentation

import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import org.koin.core.scope.Scope

/**
 * Tells these screen events that the destination of [navEntry] is shown: the orchestrator of its
 * Koin [scope] follows the entry's lifecycle, and the bottom tabs show or hide by
 * [showBottomTabs].
 */
fun ScreenEvents.onScreenShown(navEntry: NavBackStackEntry, scope: Scope, showBottomTabs: Boolean) {
    scope.getOrNull<Orchestrator>()?.let { navEntry.lifecycle.addObserver(it) }
    setBottomTabsVisible(this, showBottomTabs)
}
