/*
 * Extends ScreenAnalytics for the second ICUP factory-reset guide and reports one screen-view
 * event when the guide is shown.
 */
package com.galrebex.car.garage.ui.endownership.factoryresetguide.icup.second

import app.analytics4.AnalyticsParam
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

internal class FactoryResetGuideIcupSecondAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {
    internal fun trackGuidePresented() {
        // The orchestrator calls this from onStart, so a view is tracked each time the screen
        // starts, not once per creation.
        trackScreenView(
            "end ownership",
            "",
            AnalyticsParam.screenName to "icup factory reset second guide",
        )
    }

    companion object
}
