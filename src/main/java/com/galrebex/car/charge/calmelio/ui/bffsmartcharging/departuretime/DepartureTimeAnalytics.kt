package com.galrebex.car.charge.calmelio.ui.bffsmartcharging.departuretime

import app.analytics4.AnalyticsParam
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

/**
 * Every event sent through this class carries the same fixed service_provider parameter.
 */
internal class DepartureTimeAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(
    screenName,
    baseAnalytics,
    AnalyticsParam("service_provider") to "ovo"
) {
    /**
     * The error is logged under the same feature name as the view and tap events, so all of them
     * group together.
     */
    fun trackSaveError(error: Throwable) = trackError(
        featureName = "smart charging uk",
        errorMessage = "unable to save departure time",
        eventError = error
    )
    fun trackScreenShown() = trackScreenView(featureName = "smart charging uk")
    fun trackCancelTap() =
        trackInteraction(featureName = "smart charging uk", interaction = "tap cancel departure time")
    fun trackSaveTap() =
        trackInteraction(featureName = "smart charging uk", interaction = "tap save departure time")

    companion object
}
