/*
 * Passes the requested bottom tab visibility on to the given screen events and suspends until that
 * call returns.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.presentation.ScreenEvents

suspend fun privorioMainBottomTabsVisibility(
    screenEvents: ScreenEvents,
    showBottomTabs: Boolean,
) {
    screenEvents.setBottomTabsVisible(showBottomTabs)
}
