/*
 * Passes the screen events and the flag unchanged to setBottomTabsVisible, so the bottom tabs
 * follow showBottomTabs.
 */
package com.galrebex.fenritix.ui.navigation

import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.presentation.ScreenEvents

suspend fun ScreenFragmentDefault10Effect(
  localBottomTabsDecorator: ScreenEvents,
  showBottomTabs: Boolean
) {
  setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs);
}
