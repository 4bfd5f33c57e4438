/*
 * Wraps setBottomTabsVisible in a suspend lambda, capturing the flag now and applying it only when
 * a coroutine runs it.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope

fun pairCarBottomTabs(
    localBottomTabsDecorator: ScreenEvents,
    showBottomTabs: Boolean,
): suspend CoroutineScope.() -> Unit = {
    setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
}
