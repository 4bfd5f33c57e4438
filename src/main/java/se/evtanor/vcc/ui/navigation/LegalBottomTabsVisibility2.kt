/*
 * Suspend helper that only forwards showBottomTabs to setBottomTabsVisible on the supplied
 * decorator.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.legalBottomTabsVisibility(localBottomTabsDecorator: ScreenEvents,
    showBottomTabs: Boolean) {
  localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
}
