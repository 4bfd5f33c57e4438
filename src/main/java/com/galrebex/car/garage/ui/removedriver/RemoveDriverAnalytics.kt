/*
 * Tracks the remove codriver screen view and the remove tap. Both events carry the same
 * configuration string built from the car, plus the screen name as a parameter.
 */
package com.galrebex.car.garage.ui.removedriver

import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker
import com.galrebex.car.garage.domain.garage.ManageableCar
import com.galrebex.presentation.volvo.ScreenAnalytics

/**
 * Codriver removal events, in the component and car configuration form of the manage drivers
 * screen's.
 */
class RemoveDriverAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackCarLoaded(manageableCar: ManageableCar) {
        trackScreenView("remove codriver", manageableCar.configuration(), AnalyticsParam.SCREEN_NAME to screenName)
    }

    fun trackRemoveDriverClick(manageableCar: ManageableCar) {
        trackInteraction(
            "remove codriver",
            "tap remove codriver",
            manageableCar.configuration(),
            AnalyticsParam.SCREEN_NAME to screenName,
        )
    }

    /**
     * For a car with carType X and supportsAccountLinking true, this gives "car type:X|supports
     * account linking:true".
     */
    private fun ManageableCar.configuration() =
        "car type:$carType|supports account linking:$supportsAccountLinking"
}
