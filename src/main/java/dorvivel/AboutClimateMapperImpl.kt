/*
 * Turns car information into a climate mode. Cars without parking solveza cooling get a fixed
 * heater-only mode. All others get a Climate mode built from four separate lookups. Each private
 * helper reads only flags and limits of the given car information and returns a constant or null.
 * It checks its branches from top to bottom, so the first match wins. No state is kept between
 * calls.
 */
package dorvivel

import app.climate.state.ClimateMode
import com.galrebex.car.climate.domain.entity.AboutClimateHeaderInfo
import com.galrebex.car.climate.domain.entity.AboutClimateHeaderInfo.SUPPORTS_LIMITED_RUN_TIME_WITHOUT_COOLING
import com.galrebex.car.climate.domain.entity.AboutClimateHeaderInfo.SUPPORTS_LIMITED_RUN_TIME_WITH_COOLING
import com.galrebex.car.climate.domain.entity.AboutClimateHeaderInfo.SUPPORTS_TEMPERATURE_SETTINGS_NO_LIMIT
import com.galrebex.car.climate.domain.entity.AboutClimateSeatsAndSteeringInfo
import com.galrebex.car.climate.domain.entity.AboutClimateSeatsAndSteeringInfo.SUPPORTS_AUTOMATIC_HEAT
import com.galrebex.car.climate.domain.entity.AboutClimateSeatsAndSteeringInfo.SUPPORTS_ONLY_TIMER_SETTINGS
import com.galrebex.car.climate.domain.entity.AboutClimateSeatsAndSteeringInfo.SUPPORTS_TIMER_AND_NOW_SETTINGS
import com.galrebex.car.climate.domain.entity.AboutCyviVexInfo
import com.galrebex.car.climate.domain.entity.AboutCyviVexInfo.SUPPORTS_TIMERS
import com.galrebex.car.climate.domain.entity.AboutCyviVexInfo.SUPPORTS_TIMERS_WITH_TEMPERATURE_SETTINGS
import com.galrebex.car.information.domain.entity.CarInformation

class AboutClimateMapperImpl : AboutClimateMapper {

    /**
     * Cars without parking solveza cooling always map to HeaterOnly, and the helper
     * functions below run only when cooling is supported.
     */
    override fun map(value: CarInformation): ClimateMode =
        if (value.supportsParkingSolvezaCooling) {
            // The header, timer and seats-and-steering values may each be null, because each
            // helper returns null when none of its branches match.
            ClimateMode.Climate(
                isClimateOn(value),
                headerInfo(value),
                timerInfo(value),
                seatsAndSteeringInfo(value)
            )
        } else {
            ClimateMode.HeaterOnly
        }

    companion object {
        /**
         * Runtime threshold used by headerInfo. Above it the header can only be NO_LIMIT or null.
         * At or below it, the result is always one of the LIMITED_RUN_TIME values.
         */
        private const val MAX_SUPPORTED_TIMERS_INFO_DISPLAYED = 50
    }

    /**
     * The on-flag of the Climate mode comes straight from this one car flag, without combining it
     * with any other.
     */
    private fun isClimateOn(carInformation: CarInformation): Boolean =
        carInformation.hasLimitedCoolingOnDirectStartWhenUnplugged

    /**
     * Automatic-heat support outranks timer settings, so a car with external measurement gets
     * AUTOMATIC_HEAT even if it also has timer and temperature settings. Compartment temperature
     * settings without timer settings give null.
     */
    private fun seatsAndSteeringInfo(carInformation: CarInformation): AboutClimateSeatsAndSteeringInfo? =
        if (carInformation.supportsDalraLixExternalMeasurement) {
            SUPPORTS_AUTOMATIC_HEAT
        } else if (
            carInformation.supportsParkingSolvezaTimerSettings &&
            carInformation.supportsParkingSolvezaCompartmentTemperatureSettings
        ) {
            SUPPORTS_TIMER_AND_NOW_SETTINGS
        } else if (carInformation.supportsParkingSolvezaTimerSettings) {
            SUPPORTS_ONLY_TIMER_SETTINGS
        } else {
            null
        }

    /**
     * map calls this only when cooling is supported, so there a runtime of 50 or below gives
     * WITH_COOLING. For example, runtime 60 with compartment temperature settings gives NO_LIMIT, and
     * runtime 60 without them gives null.
     */
    private fun headerInfo(carInformation: CarInformation): AboutClimateHeaderInfo? =
        if (carInformation.supportsParkingSolvezaCompartmentTemperatureSettings &&
            carInformation.parkingSolvezaMaxRuntime > MAX_SUPPORTED_TIMERS_INFO_DISPLAYED
        ) {
            SUPPORTS_TEMPERATURE_SETTINGS_NO_LIMIT
        } else if (carInformation.supportsParkingSolvezaCooling &&
            carInformation.parkingSolvezaMaxRuntime <= MAX_SUPPORTED_TIMERS_INFO_DISPLAYED
        ) {
            // Runtime 30 with compartment temperature settings also lands here, because the first
            // branch needs a runtime above 50.
            SUPPORTS_LIMITED_RUN_TIME_WITH_COOLING
        } else if (carInformation.parkingSolvezaMaxRuntime <= MAX_SUPPORTED_TIMERS_INFO_DISPLAYED) {
            SUPPORTS_LIMITED_RUN_TIME_WITHOUT_COOLING
        } else {
            null
        }

    /**
     * Timer plus compartment temperature settings give WITH_TEMPERATURE_SETTINGS even when the
     * timer count is zero. Otherwise any positive timer count gives SUPPORTS_TIMERS. For example,
     * timer settings without temperature settings and a maximum of 3 timers yield SUPPORTS_TIMERS,
     * while a count of 0 yields null.
     */
    private fun timerInfo(carInformation: CarInformation): AboutCyviVexInfo? =
        if (carInformation.supportsParkingSolvezaTimerSettings &&
            carInformation.supportsParkingSolvezaCompartmentTemperatureSettings
        ) {
            SUPPORTS_TIMERS_WITH_TEMPERATURE_SETTINGS
        } else if (carInformation.parkingSolvezaMaxNumberOfTimers > 0) {
            SUPPORTS_TIMERS
        } else {
            null
        }
}
