/*
 * Reports the timer settings screen's view, cancel and save actions to the screen event tracker,
 * using the "climate" category for cancel and save. A save also sends a pipe-separated text
 * summary of the requested compartment temperature and the five heating intensities. The
 * orchestrator calls these methods when the matching user actions happen.
 */
package com.galrebex.car.climate.ui.timersettings

import app.tracking.ScreenEventTracker
import com.galrebex.car.climate.domain.entity.TimerSettings
import com.galrebex.car.weather.domain.TemperatureConversionAlgorithm
import com.galrebex.presentation.volvo.ScreenAnalytics
import com.galrebex.settings.units.domain.entity.TemperatureUnit

class TimerSettingsAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(screenName, baseAnalytics) {
    companion object

    fun trackScreenView() {
        super.trackScreenView()
    }

    fun trackCancel() {
        trackInteraction("climate", "tap_cancel_climate_timer_settings")
    }

    fun trackSave(timerSettings: TimerSettings) {
        trackInteraction(
            "climate",
            "tap_save_climate_timer_settings",
            buildSettingsSummary(timerSettings)
        )
    }

    /**
     * Builds, for example, "req comp temp:21.0|fls heat:X|frs heat:X|rls heat:X|rrs heat:X|sw
     * heat:X", with no pipe after the last segment. The temperature is always converted to Celsius
     * with the climate module algorithm, whatever unit is shown on screen. A null temperature
     * passes through the safe calls to toString and appears as "req comp temp:null|".
     */
    fun buildSettingsSummary(timerSettings: TimerSettings): String {
        val temperature = buildString {
            append("req comp temp:")
            append("${timerSettings.compartmentTemperature?.convertTo(
                unit = TemperatureUnit.CELSIUS,
                algorithm = TemperatureConversionAlgorithm.VOLVO_CLIMATE_MODULE
            )?.value.toString()}|")
        }
        val heatingPoints = timerSettings.heatingPoints
        // run makes heatingPoints the receiver, so the template reads its intensity properties by
        // bare name.
        return temperature + heatingPoints.run {
            buildString {
                append("fls heat:${seatFrontLeftHeatingIntensity}|")
                append("frs heat:${seatFrontRightHeatingIntensity}|")
                append("rls heat:${seatRearLeftHeatingIntensity}|")
                append("rrs heat:${seatRearRightHeatingIntensity}|")
                append("sw heat:${steeringWheelIntensity}")
            }
        }
    }
}
