/*
 * Hands the timeline's bottom-tab visibility flag, as given, to the shared setBottomTabsVisible
 * helper.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.presentation.ScreenEvents

suspend fun setTimelineBottomTabsVisible(
    localBottomTabsDecorator: ScreenEvents,
    showBottomTabs: Boolean,
) {
    setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
}
