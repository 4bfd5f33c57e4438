package com.galrebex.navigation.graph

import com.galrebex.presentation.ScreenEvents

/**
 * Shows or hides the Bottom Tab Navigation through this decorator, as [setBottomTabsVisible] with
 * the decorator as its first argument does.
 */
fun ScreenEvents.setBottomTabsVisible(show: Boolean) = setBottomTabsVisible(this, show)
