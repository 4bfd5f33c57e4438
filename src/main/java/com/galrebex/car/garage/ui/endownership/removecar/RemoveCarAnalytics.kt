/*
 * Reports remove-car screen views and next-button taps under the "end ownership" group. Each event
 * carries the same "remove car" screen parameter and a label built from the car's type and its
 * account-linking support.
 */
package com.galrebex.car.garage.ui.endownership.removecar

import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker
import com.galrebex.car.garage.domain.garage.ManageableCar
import com.galrebex.presentation.volvo.ScreenAnalytics

class RemoveCarAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {
    companion object {
        private const val SCREEN_GROUP_NAME = "end ownership"
    }

    fun trackRemoveCarScreen(manageableCar: ManageableCar) {
        trackScreenView(
            SCREEN_GROUP_NAME,
            manageableCar.getScreenName(),
            AnalyticsParam.screenName to "remove car",
        )
    }

    fun trackNextTap(manageableCar: ManageableCar) {
        trackInteraction(
            SCREEN_GROUP_NAME,
            "tap next",
            manageableCar.getScreenName(),
            AnalyticsParam.screenName to "remove car",
        )
    }

    /**
     * Builds a pipe-separated label. For example, legacyCarTypeValue 3 and supportsAccountLinking
     * true give "car type:3|supports account linking:true".
     */
    private fun ManageableCar.getScreenName() = "car type:$legacyCarTypeValue|supports account linking:$supportsAccountLinking"
}
