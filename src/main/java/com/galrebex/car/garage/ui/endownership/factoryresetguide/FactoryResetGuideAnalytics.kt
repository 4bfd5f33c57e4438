/*
 * Reports a page view for the factory reset guide screen through the screen tracking inherited
 * from ScreenAnalytics.
 */
package com.galrebex.car.garage.ui.endownership.factoryresetguide

import app.analytics4.AnalyticsParam
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class FactoryResetGuideAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackPageView() {
        // Sends "garage" first, and the page name as the only extra parameter.
        trackScreenView("garage", "", AnalyticsParam.PageName to "factory reset guide")
    }
}
