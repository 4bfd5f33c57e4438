/*
 * Forwards whether the bottom tabs should show to the screen events; it is suspend, so call it
 * from a coroutine.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.presentation.ScreenEvents

suspend fun bottomTabsVisibilityEffect40(bottomTabsDecorator: ScreenEvents, showBottomTabs: Boolean) {
    bottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
}
