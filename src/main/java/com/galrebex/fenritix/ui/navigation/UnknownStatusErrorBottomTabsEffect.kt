package com.galrebex.fenritix.ui.navigation

import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope

/**
 * Applies the bottom tabs visibility for the unknown status error destination.
 */
suspend fun CoroutineScope.UnknownStatusErrorBottomTabsEffect(
    localBottomTabsDecorator: ScreenEvents,
    showBottomTabs: Boolean,
) {
    // Forwards the flag unchanged, so the caller alone decides whether tabs show on this
    // destination.
    localBottomTabsDecorator.setBottomTabsVisible(show = showBottomTabs)
}
