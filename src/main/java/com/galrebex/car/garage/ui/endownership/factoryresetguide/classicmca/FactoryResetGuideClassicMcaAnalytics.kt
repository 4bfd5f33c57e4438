/*
 * Reports a page view for the classic MCA factory reset guide through the screen tracking
 * inherited from ScreenAnalytics.
 */
package com.galrebex.car.garage.ui.endownership.factoryresetguide.classicmca

import app.analytics4.AnalyticsParam
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class FactoryResetGuideClassicMcaAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {
    /**
     * The first argument here is "end ownership", while the other guide analytics sends "garage".
     */
    fun trackPageView() = trackScreenView(
        "end ownership",
        "",
        AnalyticsParam.PageName to "classic mca factory reset guide"
    )
}
