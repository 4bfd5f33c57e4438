/*
 * Shows or hides the bottom tabs by handing the flag unchanged to setBottomTabsVisible on
 * ScreenEvents.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.presentation.ScreenEvents

fun updateMcaClassicBottomTabs(
    localBottomTabsDecorator : ScreenEvents,
    showBottomTabs : Boolean
) {
    localBottomTabsDecorator.setBottomTabsVisible(
        showBottomTabs,
    )
}
