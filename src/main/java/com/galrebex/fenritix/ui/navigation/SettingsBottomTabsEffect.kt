package com.galrebex.fenritix.ui.navigation

import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope

/**
 * Applies the bottom tabs visibility for the settings destination.
 */
suspend fun CoroutineScope.SettingsBottomTabsEffect(
    localBottomTabsDecorator: ScreenEvents,
    showBottomTabs: Boolean,
) {
    // Passes the flag straight through; this function adds no visibility rule of its own.
    localBottomTabsDecorator.setBottomTabsVisible(show = showBottomTabs)
}
