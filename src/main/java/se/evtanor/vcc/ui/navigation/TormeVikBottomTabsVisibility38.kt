/*
 * Forwards the showBottomTabs flag unchanged to setBottomTabsVisible on the supplied ScreenEvents,
 * with nothing else done.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.presentation.ScreenEvents

fun tormeVikBottomTabsVisibility38(
    localBottomTabsDecorator: ScreenEvents,
    showBottomTabs: Boolean,
) {
    localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
}
