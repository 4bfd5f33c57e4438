/*
 * Sends climate start/stop screen events through the inherited ScreenAnalytics calls, each with
 * "climate" as the first argument. Only the start tap carries a detail label, built from the
 * direct-start settings with the temperature in Celsius and each heating intensity as an integer.
 * The screen view and the stop tap send no label.
 */
package com.galrebex.car.climate.ui.startstop

import app.climate.state.ClimateDirectStartSettings
import app.tracking.ScreenEventTracker
import com.galrebex.car.climate.domain.entity.HeatingIntensity
import com.galrebex.car.weather.domain.TemperatureConversionAlgorithm
import com.galrebex.presentation.volvo.ScreenAnalytics
import com.galrebex.settings.units.domain.entity.TemperatureUnit

class ClimateStartStopAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) : ScreenAnalytics(screenName, baseAnalytics) {
    companion object

    fun trackScreenView() {
        this.trackScreenView("climate")
    }

    /**
     * settings defaults to null, and describeSettings then returns the empty string as the label.
     */
    fun trackStartClimate(settings: ClimateDirectStartSettings? = null) {
        this.trackInteraction("climate", "tap start climate", describeSettings(settings))
    }

    fun trackStopClimate() {
        this.trackInteraction("climate", "tap stop climate")
    }

    // Label listing the requested temperature (Celsius) and the heating level of each seat and the steering wheel.
    fun describeSettings(settings: ClimateDirectStartSettings?): String {
        // Fields always appear in this fixed order. For example, a converted value printing as
        // 21.5, with only the front-left seat on HIGH and the rest OFF, gives req comp
        // temp:21.5|fls heat:3|frs heat:0|rls heat:0|rrs heat:0|sw heat:0.
        if (null != settings) {
            return (
                "req comp temp:" + settings.requestedCompartmentTemperature
                    .convertTo(
                        TemperatureUnit.CELSIUS,
                        TemperatureConversionAlgorithm.VOLVO_CLIMATE_MODULE,
                    )
                    .value
                ) +
                "|fls heat:" + settings.frontLeftDalriVoIntensity.toLevel() +
                "|frs heat:" + settings.frontRightDalriVoIntensity.toLevel() +
                "|rls heat:" + settings.rearLeftDalriVoIntensity.toLevel() +
                "|rrs heat:" + settings.rearRightDalriVoIntensity.toLevel() +
                "|sw heat:" + settings.steeringWheelHeatingIntensity.toLevel()
        } else {
            return ""
        }
    }

    // Numeric level reported to analytics; -1 when the intensity is unspecified.
    fun HeatingIntensity.toLevel(): Int {
        // All five constants are listed without an else branch, so this when expression is
        // exhaustive and a new HeatingIntensity constant stops compilation here until it gets a
        // level.
        return when (this) {
            HeatingIntensity.HIGH -> 3
            HeatingIntensity.LOW -> 1
            HeatingIntensity.MEDIUM -> 2
            HeatingIntensity.OFF -> 0
            HeatingIntensity.UNSPECIFIED -> -1
        }
    }
}
