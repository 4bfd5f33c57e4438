/*
 * Reports the end-ownership screen's view and its close and next taps to the screen tracker it
 * inherits from ScreenAnalytics. Each event carries the same label and the same page parameter.
 * Each also carries a detail string built from the car's legacy type value and its account-linking
 * support, joined by a pipe.
 */
package com.galrebex.car.garage.ui.endownership.removecaroverview

import app.analytics4.AnalyticsParam
import com.galrebex.car.garage.domain.garage.ManageableCar
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class RemoveCarOverviewAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackEndOwnershipView(manageableCar: ManageableCar) {
        trackScreenView(
            "end ownership",
            "car type:${manageableCar.legacyCarTypeValue}|supports account linking:${manageableCar.supportsAccountLinking}",
            AnalyticsParam.PAGE to "manage car garage",
        )
    }

    /**
     * Sent with the same label and detail as the view event; only the action text separates a
     * close tap from a next tap.
     */
    fun trackTapClose(manageableCar: ManageableCar) {
        trackInteraction(
            "end ownership",
            "tap close",
            "car type:${manageableCar.legacyCarTypeValue}|supports account linking:${manageableCar.supportsAccountLinking}",
            AnalyticsParam.PAGE to "manage car garage",
        )
    }

    fun trackTapNext(manageableCar: ManageableCar) {
        trackInteraction(
            "end ownership",
            "tap next",
            "car type:${manageableCar.legacyCarTypeValue}|supports account linking:${manageableCar.supportsAccountLinking}",
            AnalyticsParam.PAGE to "manage car garage",
        )
    }
}
