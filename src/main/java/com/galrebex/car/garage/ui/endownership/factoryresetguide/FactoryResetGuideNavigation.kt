package com.galrebex.car.garage.ui.endownership.factoryresetguide

import com.galrebex.presentation.ScreenCloser

/**
 * Navigation specific to factory reset guide screen.
 */
internal class FactoryResetGuideNavigation(
    private val backNavigation: ScreenCloser
) : ScreenCloser by backNavigation
