/*
 * Forwards showBottomTabs to setBottomTabsVisible on the given ScreenEvents, toggling the bottom
 * tab bar.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.presentation.ScreenEvents

fun applyLandingEx30BottomTabs(
    decorator: ScreenEvents,
    showBottomTabs: Boolean,
) {
    decorator.setBottomTabsVisible(showBottomTabs)
}
