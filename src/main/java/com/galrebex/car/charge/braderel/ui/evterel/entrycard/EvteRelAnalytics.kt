/*
 * Sends the charge location entry card's tap and limit events through the inherited
 * trackInteraction, all under one "charge" group, while screen name and tracker pass unchanged to
 * ScreenAnalytics.
 */
package com.galrebex.car.charge.braderel.ui.evterel.entrycard

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class EvteRelAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
    screenName,
    baseAnalytics,
) {
    fun trackSaveCurrentLocation() {
        trackInteraction(ChargeGroup, "tap save current location")
    }

    fun trackTapCurrentSavedLocation() {
        trackInteraction(ChargeGroup, "tap current saved location")
    }

    fun trackLimitReached() {
        // The only event here that also passes a third, descriptive argument.
        trackInteraction(ChargeGroup, "saved locations limit", "user reached the maximum location limit")
    }

    fun trackTapSeeAll() {
        trackInteraction(ChargeGroup, "tap see all")
    }

    companion object {
        private const val ChargeGroup = "charge"
    }
}
