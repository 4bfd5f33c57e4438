package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.presentation.BottomTabsDecorator

/**
 * True shows the bottom tabs and false hides them. It must be called from a coroutine.
 */
suspend fun Boolean.applyTabsVisibility(bottomTabsNavigator: BottomTabsDecorator) {
    bottomTabsNavigator.setBottomTabsVisible(this)
}
