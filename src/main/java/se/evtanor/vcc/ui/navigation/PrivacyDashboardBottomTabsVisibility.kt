/*
 * Passes the ScreenEvents decorator and the visibility flag straight to the shared
 * setBottomTabsVisible, for the privacy dashboard.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.setPrivacyDashboardBottomTabsVisible(decorator: ScreenEvents, showBottomTabs: Boolean) {
    setBottomTabsVisible(decorator, showBottomTabs)
}
