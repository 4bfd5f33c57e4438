/*
 * Reports this guide screen's view and its next-button tap through the inherited ScreenAnalytics
 * helpers. Both events use the "end ownership" category and carry the same screen-name parameter.
 */
package com.galrebex.car.garage.ui.endownership.factoryresetguide.icup.initial

import app.analytics4.AnalyticsParam
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class FactoryResetGuideIcupInitialAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackScreenViewed() {
        trackScreenView(
            "end ownership",
            "",
            AnalyticsParam.SCREEN_NAME to "icup factory reset initial guide"
        )
    }

    fun trackNextTapped() {
        trackInteraction(
            "end ownership",
            "tap next",
            "",
            *arrayOf(
                AnalyticsParam.SCREEN_NAME to "icup factory reset initial guide"
            ),
        )
    }

    companion object
}
