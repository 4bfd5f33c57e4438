package com.galrebex.presentation.support.ui.supportcarselector

import com.galrebex.presentation.ScreenCloser

/**
 * Navigation for the car selection view
 */
class CarSelectorNavigation(
  private val backNavigation: ScreenCloser
) : ScreenCloser by backNavigation
