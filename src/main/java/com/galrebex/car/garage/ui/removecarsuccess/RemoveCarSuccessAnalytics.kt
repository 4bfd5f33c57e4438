/*
 * Reports analytics events for the remove-car-success screen through the inherited
 * trackInteraction, trackScreenView and trackError calls. Each method folds the optional car
 * information into one pipe-separated label, so a missing car still yields an event with
 * placeholder values.
 */
package com.galrebex.car.garage.ui.removecarsuccess

import carinformation2.LimitedCarInformation
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker

internal class RemoveCarSuccessAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {
    /**
     * Sent when the user taps done; with a null carInformation the label reads car
     * type:unknown|supports account linking:false.
     */
    fun trackDoneTap(carInformation: LimitedCarInformation?) {
        val carType = carInformation?.deprecatedRemoteControlType ?: "unknown"
        val supportsAccountLinking = carInformation?.supportsAccountLinking ?: "false"
        trackInteraction(
            "remove car",
            "tap done",
            "car type:$carType|supports account linking:$supportsAccountLinking",
            AnalyticsParam.SCREEN_NAME to screenName,
        )
    }

    /**
     * Screen-view event; unlike the other two methods it passes no SCREEN_NAME parameter.
     */
    fun trackCarInformation(carInformation: LimitedCarInformation?) {
        val carType = carInformation?.deprecatedRemoteControlType ?: "unknown"
        val supportsAccountLinking = carInformation?.supportsAccountLinking ?: "false"
        trackScreenView(
            "remove car",
            "car type:$carType|supports account linking:$supportsAccountLinking",
        )
    }

    fun logCarImageLoadFailed(error: Throwable, carInformation: LimitedCarInformation?) {
        // A Throwable with no message renders as the text null inside the template below.
        val errorMessage = error.message
        val carType = carInformation?.deprecatedRemoteControlType ?: "unknown"
        val supportsAccountLinking = carInformation?.supportsAccountLinking ?: "false"
        trackError(
            "remove car",
            "car image load failed",
            "error: $errorMessage|" +
                "car type:$carType|supports account linking:$supportsAccountLinking",
            AnalyticsParam.SCREEN_NAME to screenName,
        )
    }
}
