/*
 * Reports climate screen analytics through the ScreenAnalytics base under the "climate" area: a
 * screen view when shown, and a save tap labelled with a summary of which heating points are on.
 */
package com.galrebex.car.climate.ui.settings

import com.galrebex.car.climate.domain.entity.HeatingIntensityLevel
import com.galrebex.car.climate.domain.entity.TimerSettings
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class ClimateSettingsAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackScreenShown() {
        val area: String = "climate"
        trackScreenView(area)
    }

    fun trackSaveTapped(settings: TimerSettings) {
        trackInteraction(
            "climate",
            "tap save",
            "heating:${settings.formatHeatingSummary()}")
    }

    companion object {
        /**
         * Keeps a label for each heating point whose intensity is above LEVEL_OFF.value, in the
         * order driver seat, passenger seat, steering wheel. For example, driver seat and steering
         * wheel above off gives "driver seat|steering wheel".
         */
        fun TimerSettings.formatHeatingSummary(): String {
            val heatingValues = listOfNotNull(
                heatingPoints.seatFrontLeftHeatingIntensity.takeIf { it > HeatingIntensityLevel.LEVEL_OFF.value }?.let { "driver seat" },
                heatingPoints.seatFrontRightHeatingIntensity.takeIf { it > HeatingIntensityLevel.LEVEL_OFF.value }?.let { "passenger seat" },
                heatingPoints.steeringWheelIntensity.takeIf { it > HeatingIntensityLevel.LEVEL_OFF.value }?.let { "steering wheel" }
            )
            // A list with no heating points maps to "none" instead of being joined, so the label
            // always names something.
            return heatingValues.takeIf { it.isNotEmpty() }?.joinToString("|") ?: "none"
        }
    }
}
