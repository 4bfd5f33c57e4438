/*
 * Sends garage analytics through the inherited ScreenAnalytics helpers: screen views for the
 * garage and select-car screens, a status event for incomplete pairing, and an interaction when a
 * car is picked.
 */
package com.galrebex.car.garage.ui.garagescreen

import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker
import com.galrebex.car.garage.domain.garage.ManageableCar
import com.galrebex.presentation.volvo.ScreenAnalytics
import garage.statusText

internal class GarageAnalyticsScreen(
    screenName: String, baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics
) {

    fun trackGarageScreen() {
        val screenName = "your cars garage"
        trackScreenView(
            "garage",
            "",
            AnalyticsParam.screenName to screenName,
        )
    }

    fun trackIncompletePairing() {
        val screenName = "select car"
        // Sets the inherited screen name before tracking so later events use "select car"; the
        // garage methods skip this and pass the name only as a param.
        this.setScreenName(screenName)
        trackStatus(
            "select car",
            "incomplete icup pairing",
            "",
            AnalyticsParam.screenName to screenName,
        )
    }

    fun trackSelectCar() {
        val screenName = "select car"
        this.setScreenName(screenName)
        this.trackScreenView(screenName, "")
    }

    fun trackCarSelected(selectedCar: ManageableCar) {
        val screenName = "your cars garage"
        // The label joins status and title with a pipe, e.g. "status=<statusText>|car
        // model=<title>".
        trackInteraction(
            "garage",
            "select car",
            "status=${selectedCar.statusText()}|car model=${selectedCar.title}",
            AnalyticsParam.screenName to screenName,
        )
    }

}
