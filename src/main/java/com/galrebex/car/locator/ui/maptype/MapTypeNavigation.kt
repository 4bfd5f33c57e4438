package com.galrebex.car.locator.ui.maptype

import com.galrebex.presentation.ScreenCloser

/**
 * Navigation for the map type screen; closing the screen is delegated to [backNavigation].
 */
class MapTypeNavigation(private val backNavigation: ScreenCloser) : ScreenCloser by backNavigation
