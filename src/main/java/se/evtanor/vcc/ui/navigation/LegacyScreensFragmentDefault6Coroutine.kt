/*
 * Suspend helper whose only action is to pass showBottomTabs and the decorator to
 * setBottomTabsVisible.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.presentation.ScreenEvents

internal suspend fun LegacyScreensFragmentDefault6Coroutine(
    localBottomTabsDecorator: ScreenEvents,
    showBottomTabs: Boolean,
) {
    setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
}
