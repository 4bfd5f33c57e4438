package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.presentation.ScreenEvents

/**
 * Passes both arguments unchanged to setBottomTabsVisible; being suspend, it can only run inside a
 * coroutine.
 */
public suspend fun applyBottomTabsVisibility16(
  decorator: ScreenEvents,
  showBottomTabs: Boolean,
) {
  setBottomTabsVisible(decorator, showBottomTabs)
}
