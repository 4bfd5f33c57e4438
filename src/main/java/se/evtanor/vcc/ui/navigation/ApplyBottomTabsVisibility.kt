package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope

/**
 * Applies [showBottomTabs] to the bottom tabs handled by [localBottomTabsDecorator].
 */
internal suspend fun CoroutineScope.applyBottomTabsVisibility(
    localBottomTabsDecorator: ScreenEvents,
    showBottomTabs: Boolean,
) = localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
