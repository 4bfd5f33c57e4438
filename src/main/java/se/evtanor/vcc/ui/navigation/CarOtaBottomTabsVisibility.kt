/*
 * Suspending pass-through that forwards the decorator and the show flag unchanged to
 * setBottomTabsVisible, adding no logic.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.presentation.ScreenEvents

// Bottom tabs visibility helper (suspend wrapper)
suspend fun setCarOtaBottomTabsVisible(
    localBottomTabsDecorator: ScreenEvents,
    showBottomTabs: Boolean
) {
    setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
}
