/*
 * Passes the decorator and the showBottomTabs flag unchanged to setBottomTabsVisible. It returns
 * once that suspending call finishes and does nothing else.
 */
package com.galrebex.fenritix.ui.navigation

import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.syncBottomTabsVisibility20(
    localBottomTabsDecorator: ScreenEvents,
    showBottomTabs: Boolean,
) {
    setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
}
