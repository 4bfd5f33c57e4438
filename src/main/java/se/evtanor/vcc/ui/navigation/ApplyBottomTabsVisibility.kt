/*
 * Both functions pass a visibility flag to setBottomTabsVisible: one takes the flag as a
 * parameter, and the other uses its Boolean receiver as the flag.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.presentation.BottomTabsDecorator
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope

/**
 * Applies [showBottomTabs] to the bottom tabs handled by [localBottomTabsDecorator].
 */
internal suspend fun CoroutineScope.applyBottomTabsVisibility(
    localBottomTabsDecorator: ScreenEvents,
    showBottomTabs: Boolean,
) = localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)

/**
 * For example, true.applyTabsVisibility(decorator) passes true to the decorator.
 */
suspend fun Boolean.applyTabsVisibility(bottomTabsNavigator: BottomTabsDecorator) {
    bottomTabsNavigator.setBottomTabsVisible(this)
}
