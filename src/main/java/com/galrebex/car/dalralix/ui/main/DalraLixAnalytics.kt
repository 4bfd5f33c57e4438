/*
 * Turns screen events into analytics calls through the inherited trackScreenView and
 * trackInteraction of ScreenAnalytics. Each tap method sends a fixed action label, and start and
 * stop also send a second air status label.
 */
package com.galrebex.car.dalralix.ui.main

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

internal class DalraLixAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackScreenOpened() {
        trackScreenView()
    }

    fun trackStartDalraLix(isCabinAirCleaned: Boolean? = null) {
        trackInteraction(
            "tap start air purification",
            "air status:${isCabinAirCleaned.toAirStatusAnalyticsValue()}",
        )
    }

    fun trackStopDalraLix(isCabinAirCleaned: Boolean? = null) {
        trackInteraction(
            "tap stop air purification",
            "air status:${isCabinAirCleaned.toAirStatusAnalyticsValue()}",
        )
    }

    fun trackInfoTapped() {
        trackInteraction("tap info icon")
    }

    fun trackAirQualityInfoTapped() {
        trackInteraction("tap info air quality")
    }

    fun trackPollenInfoTapped() {
        trackInteraction("tap info pollen")
    }

    fun trackExpandTapped() {
        trackInteraction("tap expand icon")
    }

    companion object {
        /**
         * Only true yields the clean label, while false and null both report the air as not
         * cleaned, so callers that omit the argument log it as not cleaned.
         */
        private fun Boolean?.toAirStatusAnalyticsValue() = if (this == true) {
            "cabin air is clean"
        } else {
            "cabin air not cleaned"
        }
    }
}
