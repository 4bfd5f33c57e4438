/*
 * Sends analytics events for the manage-car garage screen through the inherited ScreenAnalytics
 * helpers (trackScreenView, trackCustomDisplay, trackInteraction). Every event uses the "garage"
 * category and carries one AnalyticsParam.screenName of "manage car garage". Events about a
 * specific car add a label of the form "status=<statusText>|car model=<title>", so a car view, a
 * remove tap and a select tap for the same car share one label.
 */
package com.galrebex.car.garage.ui.managecar

import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker
import com.galrebex.car.garage.domain.garage.ManageableCar
import com.galrebex.presentation.volvo.ScreenAnalytics
import garage.statusText

class ManageCarAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {
    companion object {
        const val CATEGORY_GARAGE = "garage"
    }

    /**
     * Records a screen view, passing the car label in the second positional slot where the other
     * events pass an action.
     */
    fun trackCarViewed(car: ManageableCar) {
        trackScreenView(
            CATEGORY_GARAGE,
            "status=${car.statusText()}|car model=${car.title}",
            params = *arrayOf(
                AnalyticsParam.screenName to "manage car garage",
            ),
        )
    }

    fun trackDigitalKeyDisplayed() {
        trackCustomDisplay(
            category = CATEGORY_GARAGE,
            action = "digital key displayed",
            params = *arrayOf(
                AnalyticsParam.screenName to "manage car garage",
            ),
        )
    }

    fun trackDigitalKeyTapped() {
        trackInteraction(
            category = CATEGORY_GARAGE,
            action = "tap digital key",
            params = *arrayOf(
                AnalyticsParam.screenName to "manage car garage",
            ),
        )
    }

    /**
     * Carries no car label, unlike the remove and select taps below.
     */
    fun trackConnectedDriversTapped() {
        trackInteraction(
            category = CATEGORY_GARAGE,
            action = "tap connected drivers",
            params = *arrayOf(
                AnalyticsParam.screenName to "manage car garage",
            ),
        )
    }

    /**
     * Positional order is category, action, label, then the spread params; swapping the two
     * strings would send the car label as the action.
     */
    fun trackRemoveCarTapped(car: ManageableCar) {
        trackInteraction(
            CATEGORY_GARAGE,
            "tap remove car",
            "status=${car.statusText()}|car model=${car.title}",
            *arrayOf(
                AnalyticsParam.screenName to "manage car garage",
            ),
        )
    }

    fun trackSelectCarTapped(car: ManageableCar) {
        trackInteraction(
            CATEGORY_GARAGE,
            "tap select car",
            "status=${car.statusText()}|car model=${car.title}",
            *arrayOf(
                AnalyticsParam.screenName to "manage car garage",
            ),
        )
    }
}
