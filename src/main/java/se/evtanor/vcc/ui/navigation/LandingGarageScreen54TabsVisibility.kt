/*
 * Toggles the bottom tabs by forwarding the boolean unchanged to setBottomTabsVisible on the given
 * screen events object.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.landingGarageScreen54TabsVisibility(
    localBottomTabsDecorator: ScreenEvents,
    showBottomTabs: Boolean,
) {
    localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
}
