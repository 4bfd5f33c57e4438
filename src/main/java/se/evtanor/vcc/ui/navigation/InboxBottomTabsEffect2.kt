/*
 * Delegates bottom-tab visibility to the shared helper, suspending until the helper call
 * completes.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.presentation.ScreenEvents

suspend fun inboxBottomTabsEffect2(
    localBottomTabsDecorator: ScreenEvents,
    showBottomTabs: Boolean
) {
    setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
}
