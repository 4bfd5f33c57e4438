/*
 * Turns a per-VIN climate start record and the vehicle's reported climate state into the texts and
 * air-flow categories shown on the home tab's climate card. The save and delete methods write the
 * start timestamp and remaining minutes to CarClimateRecordRepository. The text methods read them
 * back and compare them with the current wall-clock time from currentTimeMillis.
 * getClimateStateText, getSubtitle and determineClimateText choose between start-sent, ready-at,
 * not-running and temperature texts, and resolveAirFlow picks an AirFlow from the heating mode or
 * from temperature thresholds. Many helpers are member extensions, so callers use them inside a
 * ClimateUtil scope.
 */
package se.evtanor.vcc.ui.fragments.hometab.util

import android.content.Context
import com.galrebex.settings.units.domain.entity.TemperatureUnit
import app.device.VehicleData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import repository.CarClimateRecordRepository
import logging.Logger
import resources.StringResources as StringResolver
import android.text.format.DateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.max
import se.evtanor.vcc.R
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.ui.fragments.hometab.climate.data.model.CarClimateRecord
import se.evtanor.vcc.utils.UnitUtil
import se.evtanor.vcc.vehicle.datastorage.HeatingOrCooling
import se.evtanor.vcc.vehicle.datastorage.State
import se.evtanor.vcc.vehicle.datastorage.StateTransition

/**
 * getTemperatureUnitUseCase is called again on every temperature format, and only its first
 * emission is used.
 */
class ClimateUtil(
    settings: Settings,
    private val unitUtil: UnitUtil,
    private val carClimateRecordRepository: CarClimateRecordRepository,
    private val getTemperatureUnitUseCase: () -> Flow<TemperatureUnit>,
) {

    companion object;

    /**
     * Read once at construction, so a later change to this setting is not seen by an existing
     * instance.
     */
    private val hasElectricalHeaterOnly: Boolean = settings.getBoolean("has_electrical_heater_only", false)

    val isElectricalHeaterOnly: Boolean
        get() = hasElectricalHeaterOnly

    fun HeatingOrCooling?.isHeatingOrCoolingActive(): Boolean {
        // A null receiver is unequal to both constants and so counts as active, but resolveAirFlow
        // calls this through a safe call, so null never reaches it there.
        return this != HeatingOrCooling.UNKNOWN && this != HeatingOrCooling.NONE
    }

    // A start request counts as still in progress for 50 minutes after the stored start time.
    fun isUnknownHeaterStarting(vin: String): Boolean {
        // Example: stored start 10:00 gives target 10:50, and the result is true up to and
        // including 10:50. With no stored timestamp the result is false.
        val oldTimestamp = getStoredTimestamp(vin)
        val targetTimestamp = oldTimestamp?.addMinutesToTimestamp(50)
        val currentTimestamp = currentTimeMillis()
        val isStarting = (targetTimestamp != null) && (currentTimeMillis() <= targetTimestamp)
        Logger.debug(
            "climate-function",
            "ClimateUtil::isUnknownHeaterStarting storedTimestamp=$oldTimestamp readyTimestamp=$targetTimestamp currentTime=$currentTimestamp result=$isStarting",
        )
        return isStarting
    }

    /**
     * Null when the repository has no record for the VIN, which every caller treats as "no start
     * attempt".
     */
    fun getStoredTimestamp(vin: String) = getRecord(vin)?.startTimestamp

    fun getRecord(vin: String): CarClimateRecord? {
        return carClimateRecordRepository.getRecord(vin)
    }

    /**
     * getReadyTimestamp later reads this back through the record's remainingMinutesInMillis and
     * prefers it over the caller's duration.
     */
    fun saveRemainingTime(durationInMin: Int, vin: String) {
        Logger.debug(
            "climate-function",
            "ClimateUtil::saveRemainingTime. durationInMin=$durationInMin",
        )
        carClimateRecordRepository.saveRemainingTime(vin, durationInMin)
    }

    /**
     * The value is compared with currentTimeMillis elsewhere, so it must be epoch milliseconds.
     */
    fun saveStartTimestamp(timestamp: Long, vin: String) {
        Logger.debug(
            "climate-function",
            "ClimateUtil::saveStartTimestamp. Timestamp=$timestamp",
        )
        carClimateRecordRepository.saveStartTimestamp(vin, timestamp)
    }

    /**
     * After deletion, getReadyTimestamp falls back to start timestamp plus the caller's duration.
     */
    fun deleteRemainingTime(vin: String) {
        Logger.debug(
            "climate-function",
            "ClimateUtil::deleteRemainingTime",
        )
        carClimateRecordRepository.deleteRemainingTime(vin)
    }

    /**
     * Null when the VIN is null or no start timestamp is stored; otherwise the ready time is
     * formatted as a clock time.
     */
    fun getClimateReadyTime(vin: String?, context: Context, durationInMin: Int): String? {
        return vin?.let {
            getStoredTimestamp(it)?.let { timestamp ->
                Logger.debug(
                    "climate-function",
                    "ClimateUtil::getClimateReadyTime. Retrieved timestamp=$timestamp",
                )
                timestamp.toReadyTimestamp(it, durationInMin).formatTimestamp(context)
            }
        }
    }

    fun getStartText(vin: String, context: Context): String? {
        return getStoredTimestamp(vin)?.formatTimestamp(context)
    }

    fun getSubtitle(
        climaOn: Boolean,
        vin: String?,
        temperature: Double?,
        timeLeftInSeconds: Long?,
        context: Context,
    ): String? {
        // A non-null startText also means a stored timestamp exists, which the first branch below
        // relies on.
        val startText = vin?.let { getStartText(it, context) }
        // A missing VIN or timestamp becomes 0, so the start-attempted branch is skipped.
        val startTimeStamp = vin?.let { getStoredTimestamp(it) } ?: 0L
        Logger.debug(
            "climate-function",
            "ClimateUtil::subtitle. StartText=$startText. StartTimestamp=$startTimeStamp",
        )
        // Order matters: with no stored start the result is null even when climate is on, and
        // climaOn is checked before the start-attempt branch.
        return when {
            startText == null -> {
                Logger.debug("climate-function", "ClimateUtil::subtitle. Null branch")
                null
            }
            climaOn -> {
                Logger.debug("climate-function", "ClimateUtil::subtitle. Using getSubtitleAfterStarted")
                // A null time left becomes 0, which makes getSubtitleAfterStarted show the
                // temperature.
                getSubtitleAfterStarted(temperature, timeLeftInSeconds ?: 0)
            }
            startTimeStamp > 0 -> {
                Logger.debug("climate-function", "ClimateUtil::subtitle. Using getSubtitleAfterStartAttempted")
                getSubtitleAfterStartAttempted(startText, timeLeftInSeconds)
            }
            else -> {
                Logger.debug("climate-function", "ClimateUtil::subtitle. Formatted temp")
                // Reached only when a timestamp is stored but is 0 or negative.
                temperature.formatTemperature()
            }
        }.also { subtitle ->
            Logger.debug("climate-function", "ClimateUtil::subtitle. Subtitle=$subtitle")
        }
    }

    /**
     * Epoch milliseconds from the wall clock; every ready and finished check in the class is
     * measured against it.
     */
    fun currentTimeMillis(): Long {
        return Date().time
    }

    /**
     * Example: 5.0 gives HEATING, 10.0 and 20.0 give NEUTRAL, and 20.5 gives COOLING.
     */
    fun Double.getAirFlowForTemperature(): AirFlow {
        return when {
            this < 10.0 -> {
                AirFlow.HEATING
            }
            this > 20.0 -> {
                AirFlow.COOLING
            }
            else -> {
                AirFlow.NEUTRAL
            }
        }
    }

    /**
     * UNKNOWN, NONE and any other unlisted value give NONE.
     */
    fun HeatingOrCooling.getAirFlow(): AirFlow {
        return when (this) {
            HeatingOrCooling.HEATING -> AirFlow.HEATING
            HeatingOrCooling.COOLING -> AirFlow.COOLING
            HeatingOrCooling.VENTILATION_ONLY -> AirFlow.NEUTRAL
            else -> {
                AirFlow.NONE
            }
        }
    }

    fun Long.formatTimestamp(context: Context): String? {
        // The clock time in the user's 12/24-hour format (the climate ready and start times).
        return DateFormat.getTimeFormat(context).format(Date(this))
    }

    fun Double?.formatTemperature(): String {
        // A null temperature gives an empty string. Otherwise the value is rounded to zero
        // decimals and placed in the Celsius or Fahrenheit string.
        return this?.formatNumber()?.let { formattedNumber ->
            StringResolver.getFormattedString(
                getTemperatureUnit().getTemperatureUnitStringRes(),
                formattedNumber,
            )
        } ?: ""
    }
    fun Long.toReadyTimestamp(vin: String, durationInMin: Int): Long {
        return getReadyTimestamp(this, durationInMin, vin)
    }

    fun TemperatureUnit.getTemperatureUnitStringRes(): Int {
        return when (this) {
            TemperatureUnit.FAHRENHEIT -> R.string.tabRoot_homeTab_card_temperature_F
            TemperatureUnit.CELSIUS -> R.string.tabRoot_homeTab_card_temperature_C
        }
    }

    fun Long.formatTimeLeft(): String {
        // Whole minutes are truncated and then clamped to at least 1. Example: 59 s gives 0, shown
        // as 1; 150 s gives 2.
        val timeLeftInMinutes = max(secondsToMinutes(), 1)
        return StringResolver.getFormattedString(R.string.climate_time_left, timeLeftInMinutes)
    }

    fun Long.addMinutesToTimestamp(minutes: Int): Long {
        // Example: adding 50 minutes adds 3,000,000 ms.
        return this + minutes.minutesToMillis()
    }

    fun resolveAirFlow(
        climaOn: Boolean,
        remoteStart: Boolean,
        temperature: Double,
        heatingOrCooling: HeatingOrCooling?,
    ): AirFlow {
        // Climate off and no remote start gives NONE. Climate on with an active mode uses that
        // mode. A remote start, or climate on with a null, UNKNOWN or NONE mode, falls back to the
        // temperature thresholds.
        return when {
            !climaOn && !remoteStart -> AirFlow.NONE
            climaOn && heatingOrCooling?.isHeatingOrCoolingActive() == true -> heatingOrCooling.getAirFlow()
            else -> {
                temperature.getAirFlowForTemperature()
            }
        }
    }

    fun getClimateStateText(state: State?, vin: String?, context: Context, withDurationInMin: Int): String {
        Logger.debug("climate-function", "ClimateUtil::climateStateText vin=$vin durationInMins=$withDurationInMin")
        // A missing VIN skips every record lookup and reports not running.
        vin ?: return getNotRunningText()

        val isUnknownStarting = isUnknownHeaterStarting(vin)
        // False when no timestamp is stored. A known non-OFF state with no record then reaches the
        // ready branch, where getReadyTimeText falls back to the not-running text.
        val hasClimateFinishedRunning = hasClimateFinishedRunning(vin, withDurationInMin)
        val isClimateStateUnknown = state == State.UNKNOWN
        val climateStateIsOff = state == State.OFF

        Logger.debug(
            "climate-function",
            "climateStateText isUnknownHeaterStarting=$isUnknownStarting \n " +
                "hasClimateFinishedRunning=$hasClimateFinishedRunning \n " +
                "hasUnknownClimateState=$isClimateStateUnknown \n " +
                "hasOffClimateState=$climateStateIsOff",
        )

        val hasClimateStopped = climateStateIsOff || hasClimateFinishedRunning

        // Example with duration 30 and stored start 10:00: state ON at 10:20 shows the ready time;
        // at 10:31 the run has finished and not running is shown. State UNKNOWN at 10:40 is still
        // within 50 minutes, so start-sent is shown.
        return when {
            isUnknownStarting && isClimateStateUnknown -> {
                Logger.debug("climate-function", "climateStateText ClimaStartSend")
                getHeaterStartSentText()
            }
            !isClimateStateUnknown && !hasClimateStopped -> {
                Logger.debug("climate-function", "climateStateText ReadyTime")
                getReadyTimeText(vin, withDurationInMin, context)
            }
            else -> {
                Logger.debug("climate-function", "climateStateText ClimateNotRunning")
                getNotRunningText()
            }
        }
    }

    /**
     * Only ON gives the started text; null and every other state give not running.
     */
    fun getErsStateText(state: State?) = if (state == State.ON) getSoldeRoStartedText() else getNotRunningText()

    /**
     * Null and any unlisted transition give an empty string.
     */
    fun getStateTransitionText(state: StateTransition?) = when (state) {
        StateTransition.STARTING -> getStartingText()
        StateTransition.STOPPING -> getStoppingText()
        else -> ""
    }

    /**
     * Same mapping as getStateTransitionText, except that starting uses the car-specific text.
     */
    fun getCarStateTransitionText(state: StateTransition?) = when (state) {
        StateTransition.STARTING -> getCarStartingText()
        StateTransition.STOPPING -> getStoppingText()
        else -> ""
    }

    fun Int.minutesToMillis(): Long {
        // The Int is widened to Long before conversion, so the millisecond result is not limited
        // to the Int range.
        return TimeUnit.MINUTES.toMillis(this.toLong())
    }

    fun hasClimateFinishedRunning(vin: String, durationInMin: Int): Boolean {
        val oldTimestamp = getStoredTimestamp(vin)
        val targetTimestamp = oldTimestamp?.addMinutesToTimestamp(durationInMin)
        val currentTimestamp = currentTimeMillis()
        // Strictly after the end. At exactly start plus duration the run is not yet finished.
        val isFinished = (targetTimestamp != null) && (currentTimestamp > targetTimestamp)
        Logger.debug(
            "climate-function",
            "ClimateUtil::hasClimateFinishedRunning storedTimestamp=$oldTimestamp readyTimestamp=$targetTimestamp currentTime=$currentTimestamp result=$isFinished",
        )
        return isFinished
    }

    private fun Long.secondsToMinutes(): Long {
        return TimeUnit.SECONDS.toMinutes(this)
    }

    fun Double.formatNumber(): String {
        // Zero decimal places, so 21.6 is shown rounded by unitUtil.
        return unitUtil.formatTemperatureValue(this, 0)
    }

    fun determineClimateText(withDurationInMins: Int, vehicleData: VehicleData, isERSPossible: Boolean, isERSActive: Boolean, isClimatePossible: Boolean, context: Context): String {
        Logger.debug("climate-function", "ClimateUtil::determineClimateText. withDurationInMins=$withDurationInMins")
        // ERS is chosen when it is possible and is either active or the only option. Example: ERS
        // possible but inactive and climate possible gives the climate path.
        return (if (isERSPossible && (isERSActive || !isClimatePossible)) {
            Logger.debug("climate-function", "ClimateUtil::determineClimateText. ERS.")
            getErsStateText(vehicleData.soldeRo.state)
        } else {
            Logger.debug("climate-function", "ClimateUtil::determineClimateText. Climate.")
            getClimateStateText(vehicleData.parkingClimate.state, vehicleData.attributes.vin, context, withDurationInMins)
        })
    }

    // Blocks the caller until the first temperature unit is emitted.
    private fun getTemperatureUnit() = runBlocking {
        getTemperatureUnitUseCase().first()
    }

    fun getSubtitleAfterStartAttempted(startText: String, timeLeftInSeconds: Long?): String {
        // Null, zero or negative time left means nothing is counting down, so the subtitle is
        // blank.
        return if (timeLeftInSeconds == null || timeLeftInSeconds <= 0) {
            ""
        } else {
            startText
        }
    }

    fun getSubtitleAfterStarted(temperature: Double?, timeLeftInSeconds: Long): String {
        val isTimeLeftGreater = timeLeftInSeconds > 0
        // Any positive time left wins over the temperature; at 0 the temperature is shown instead.
        val subtitle = if (isTimeLeftGreater) {
            timeLeftInSeconds.formatTimeLeft()
        } else {
            temperature.formatTemperature()
        }
        Logger.debug(
            "climate-function",
            "ClimateUtil::getSubtitleAfterStarted temperature=$temperature secondsLeft=$timeLeftInSeconds hasTimeLeft=$isTimeLeftGreater result=$subtitle",
        )
        return subtitle
    }

    fun getReadyTimestamp(startTimestamp: Long, fallbackRemainingTimeInMin: Int, vin: String): Long {
        Logger.debug(
            "climate-function",
            "ClimateUtil::getReadyTimestamp. \n startTimestamp=$startTimestamp. \n fallbackRemainingTimeInMin=$fallbackRemainingTimeInMin. \n vin=$vin",
        )
        // A stored remaining time is measured from now, not from the start. Example: 15 minutes
        // stored gives now plus 900,000 ms. Without it, the result is start plus the fallback
        // minutes.
        return getRecord(vin)?.remainingMinutesInMillis?.let { remainingMinutesInMillis ->
            (currentTimeMillis() + remainingMinutesInMillis).also { readyTimestampInMillis ->
                Logger.debug(
                    "climate-function",
                    "ClimateUtil::getReadyTimestamp. \n timeLeftInMillis=$remainingMinutesInMillis \n readyTimestampInMillis=$readyTimestampInMillis",
                )
            }
        } ?: getTimestampPlusDuration(startTimestamp, fallbackRemainingTimeInMin)
    }

    fun getReadyTimeText(vin: String, durationInMin: Int, context: Context): String {
        // Without a stored start there is no ready time, so the not-running text is returned.
        return getClimateReadyTime(vin, context, durationInMin)?.let { readyTime ->
            StringResolver.getFormattedString(R.string.climate_ready_at, readyTime)
        } ?: getNotRunningText()
    }

    fun getTimestampPlusDuration(timestamp: Long, durationInMins: Int): Long {
        // Example: 30 minutes adds 1,800,000 ms to the timestamp.
        val endTimestamp = (timestamp + durationInMins.minutesToMillis())
        Logger.debug(
            "climate-function",
            "ClimateUtil::getTimestampPlusDuration. \n Timestamp=$timestamp \n durationInMins=$durationInMins \n endTimestamp=$endTimestamp",
        )
        return endTimestamp
    }

    /**
     * These texts are resolved on each call, so they follow the current resources rather than a
     * cached copy.
     */
    fun getNotRunningText() = StringResolver.getString(R.string.climate_not_running)
    fun getHeaterStartSentText() = StringResolver.getString(R.string.heater_solveza_start_sent_info)
    private fun getSoldeRoStartedText() = StringResolver.getString(R.string.climate_car_started)
    private fun getStoppingText() = StringResolver.getString(R.string.climate_stopping)
    private fun getStartingText() = StringResolver.getString(R.string.climate_starting)
    private fun getCarStartingText() = StringResolver.getString(R.string.climate_starting_car)
}
