package com.galrebex.car.soldero.menu

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

/**
 * Declares the analytics tracking related to the [SoldeRoMenu]
 */
class MenuAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
    screenName,
    baseAnalytics
) {
    /**
     * Screen view hook; intentionally does nothing
     */
    fun trackScreenView() {}
}
