package com.galrebex.car.garage.ui.endownership.factoryresetguide.classicmca

import app.analytics4.AnalyticsParam
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class FactoryResetGuideClassicMcaAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {
    fun trackPageView() = trackNamedScreenView(
        appName = "end ownership",
        categoryName = "",
        AnalyticsParam.PageName.key to "classic mca factory reset guide"
    )
}
