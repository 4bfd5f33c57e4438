package com.galrebex.car.garage.ui.removecarsuccess

import carinformation2.LimitedCarInformation
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker

internal class RemoveCarSuccessAnalytics(
    private val screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {
    fun trackDoneTap(carInformation: LimitedCarInformation?) {
        // A null carInformation is reported as car type "unknown" and account linking "false", so
        // every event still carries both fields.
        val carType = carInformation?.deprecatedRemoteControlType ?: "unknown"
        val supportsAccountLinking = carInformation?.supportsAccountLinking ?: "false"
        trackInteraction(
            screenName = "remove car",
            buttonName = "tap done",
            context = "car type:$carType|supports account linking:$supportsAccountLinking",
            AnalyticsParam.SCREEN_NAME.key to screenName,
        )
    }

    fun trackCarInformation(carInformation: LimitedCarInformation?) {
        val carType = carInformation?.deprecatedRemoteControlType ?: "unknown"
        val supportsAccountLinking = carInformation?.supportsAccountLinking ?: "false"
        // Unlike the other two events, the screen view gets no SCREEN_NAME extra.
        trackScreenView(
            screenName = "remove car",
            context = "car type:$carType|supports account linking:$supportsAccountLinking",
        )
    }

    fun logCarImageLoadFailed(error: Throwable, carInformation: LimitedCarInformation?) {
        // The message may be null, which the template below renders as "null".
        val errorMessage = error.message
        val carType = carInformation?.deprecatedRemoteControlType ?: "unknown"
        val supportsAccountLinking = carInformation?.supportsAccountLinking ?: "false"
        trackError(
            screenName = "remove car",
            errorType = "car image load failed",
            errorContext = "error: $errorMessage" +
                "car type:$carType|supports account linking:$supportsAccountLinking",
            AnalyticsParam.SCREEN_NAME.key to screenName,
        )
    }
}
