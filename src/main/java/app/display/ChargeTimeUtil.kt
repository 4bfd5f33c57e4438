/*
 * Builds the charge text for display, such as the time until full and the scheduled-charge header,
 * from a Charging snapshot and the vehicle type. The logic depends on the type. VOCMO timers store
 * start and end as minutes after midnight and look only at the location's enabled flag. TSP timers
 * store "H:M" strings and also require the vehicle to be at the location. Other or null types
 * never count as scheduled. Clock times are formatted through DateTimeFormats with the held
 * context.
 */
package app.display

import se.evtanor.vcc.R
import android.content.Context
import app.device.ZentaLio
import app.device.Charging
import app.extensions.formatLocalized
import extensions.getLocalizedString
import app.logging.debug
import app.time.DateTimeFormats
import se.evtanor.vcc.vehicle.datastorage.ChargingState
import se.evtanor.vcc.vehicle.entities.VehicleType
import java.util.Calendar
import java.util.concurrent.TimeUnit

class ChargeTimeUtil(val context: Context) {
    private val tag = "ChargeUtil"

    /**
     * True only when the feature flag is on and charging counts as scheduled. For VOCMO that means
     * state SCHEDULED without DC power. For TSP it means an enabled timer at the vehicle's current
     * location.
     */
    fun isScheduleStatusEnabled(
        isScheduleStatusFeatureEnabled: Boolean,
        charging: Charging,
        carType: VehicleType?
    ): Boolean {
        return isScheduleStatusFeatureEnabled && isScheduledCharging(charging, carType)
    }

    /**
     * Unlike isScheduleStatusEnabled, the VOCMO check here only looks at whether the last accepted
     * location's timer is enabled, not at the charging state.
     */
    private fun isScheduleFeatureActive(
        isScheduleStatusFeatureEnabled: Boolean,
        charging: Charging,
        carType: VehicleType?,
    ): Boolean {
        return isScheduleStatusFeatureEnabled && isChargingActive(charging, carType)
    }

    fun getChargeTimeText(
        charging: Charging,
        carType: VehicleType?,
        isScheduleStatusFeatureEnabled: Boolean
    ): String {
        val timeToFullyCharged = charging.timeToFullyCharged
        // A missing or zero remaining time gives an empty string, so no text is shown.
        if (timeToFullyCharged == null || timeToFullyCharged == 0L) {
            return ""
        }

        // DC charging always skips the schedule branch and falls through to the plain completion
        // time.
        if (!charging.isChargingWithDcPower
            && isScheduleFeatureActive(isScheduleStatusFeatureEnabled, charging, carType)
            && isFullyChargedBy(
                getStartTime(charging, carType),
                getEndTime(charging, carType),
                timeToFullyCharged
            )
        ) {
            // VOCMO shows the projected completion clock time. Other types show the timer window's
            // end time.
            return if (carType == VehicleType.VOCMO) {
                val timeFromNow = formatTimeFromNow(timeToFullyCharged)
                formatChargeEta(timeFromNow)
            } else {
                val endTime = getEndTime(charging, carType)
                // The non-null assertion holds because isFullyChargedBy returned true only with a
                // non-null end time. This end time is freshly built, so the next-day shift made
                // inside isFullyChargedBy is not carried over here.
                val timeFormatted = DateTimeFormats.formatDate(endTime!!.time, context)
                formatScheduledAt(timeFormatted)
            }
        }
        return formatChargeEta(formatTimeFromNow(timeToFullyCharged))
    }

    /**
     * For example, 135 gives hours 2 and minutes 15, which uses the hours_minutes string. 45 gives
     * the minutes-only string. 0 or a negative value gives "".
     */
    fun formatMinutes(timeInMinutes: Long): String {
        val hours = TimeUnit.MINUTES.toHours(timeInMinutes)
        val minutes = timeInMinutes - hours * 60
        return when {
            hours > 0 -> formatLocalized(R.string.hours_minutes, hours, minutes)
            hours == 0L && minutes > 0 -> formatLocalized(R.string.minutes, minutes)
            else -> ""
        }
    }

    /**
     * Any input that does not split into exactly two parts returns null. A part that is not a
     * number becomes 0, so "7:xx" gives 07:00 today. The seconds and milliseconds keep their
     * current values.
     */
    private fun parseTimeOfDay(timeStr: String): Calendar? {
        val timeSplit = timeStr.split(":")
        if (timeSplit.size != 2) {
            return null
        }
        val cal = Calendar.getInstance()
        cal[Calendar.HOUR_OF_DAY] = timeSplit[0].toIntOrNull() ?: 0
        cal[Calendar.MINUTE] = timeSplit[1].toIntOrNull() ?: 0
        return cal
    }

    /**
     * Adds the minutes to the current time. A Long above Int range is truncated by toInt.
     */
    fun formatTimeFromNow(timeInMinutes: Long): String {
        val cal = Calendar.getInstance()
        cal.add(Calendar.MINUTE, timeInMinutes.toInt())
        return DateTimeFormats.formatDate(cal.time, context)
    }

    private fun formatChargeEta(timeString: String): String {
        return formatLocalized(R.string.main_activity_widget_scheduled_at, timeString)
    }

    private fun formatScheduledAt(timeString: String): String {
        return formatLocalized(R.string.main_activity_widget_scheduled_time, timeString)
    }

    fun getScheduleStatusText(
        charging: Charging,
        isScheduleStatusFeatureEnabled: Boolean,
        carType: VehicleType?
    ): String {
        val strRes =
            if (isScheduleStatusEnabled(isScheduleStatusFeatureEnabled, charging, carType)) {
                R.string.main_activity_widget_header_initially_delayed
            } else {
                R.string.timer_widget_scheduled_charge
            }
        return getLocalizedString(strRes)
    }

    /**
     * Anything under one minute, including zero and negatives, gives the less-than-a-minute text.
     * Other values return early through formatMinutes, so 90 gives one hour thirty.
     */
    fun formatChargeTime(timeInMinutes: Long): String {
        val strRes = if (timeInMinutes < 1) {
            R.string.main_activity_widget_lessThanAMinute
        } else {
            return formatMinutes(timeInMinutes)
        }
        return getLocalizedString(strRes)
    }

    fun isChargingActive(charging: Charging, carType: VehicleType?): Boolean {
        return when (carType) {
            VehicleType.VOCMO -> isTimerActive(charging)
            VehicleType.TSP -> hasActiveTimer(charging)
            else -> false
        }
    }

    private fun isScheduledCharging(charging: Charging, carType: VehicleType?): Boolean {
        return when (carType) {
            VehicleType.VOCMO -> charging.state == ChargingState.SCHEDULED && !charging.isChargingWithDcPower
            VehicleType.TSP -> hasActiveTimer(charging)
            else -> false
        }
    }

    /**
     * Both times must be non-null, otherwise the result is false. For a window from 22:00 to 06:00
     * the start is after the end, so the end is moved to the next day. At 21:00 with 600 minutes
     * left, charging would finish at 07:00 tomorrow, which is after 06:00 tomorrow, so the result
     * is true. The passed endTime is mutated.
     */
    private fun isFullyChargedBy(
        startTime: Calendar?,
        endTime: Calendar?,
        timeToFullyCharged: Long
    ): Boolean {
        if (startTime == null || endTime == null) {
            return false
        }
        val reachedTime = Calendar.getInstance()
        reachedTime.add(Calendar.MINUTE, timeToFullyCharged.toInt())
        if (startTime > endTime) {
            endTime.add(Calendar.DAY_OF_WEEK, 1)
        }
        return reachedTime > endTime
    }

    /**
     * True if any accepted location has the vehicle present with delay charging enabled. Debug
     * lines are logged for each location checked until the first match.
     */
    private fun hasActiveTimer(charging: Charging?): Boolean {
        return charging
            ?.acceptedChargeLocations
            ?.find {
                debug(tag, "isVehicleAtChargingLocation: ${it.vehicleAtLocation}")
                debug(tag, "isTimerEnabled: ${it.delayCharging.isEnabled}")
                debug(tag, "isPlugReminderEnabled: ${it.pluginReminderEnabled}")
                it.vehicleAtLocation && it.delayCharging.isEnabled
            } != null
    }

    /**
     * Only the last accepted location is checked. A null charging object or an empty list gives
     * false.
     */
    private fun isTimerActive(charging: Charging?): Boolean {
        return charging?.acceptedChargeLocations?.lastOrNull()?.delayCharging?.isEnabled ?: false
    }

    /**
     * VOCMO takes the first enabled timer at any location. Other types also require the vehicle to
     * be at that location.
     */
    fun findActiveTimer(charging: Charging, carType: VehicleType?): ZentaLio? {
        return if (carType == VehicleType.VOCMO) {
            charging.acceptedChargeLocations.find { it.delayCharging.isEnabled }
        } else {
            charging.acceptedChargeLocations.find { it.vehicleAtLocation && it.delayCharging.isEnabled }
        }
    }

    /**
     * For VOCMO the value is parsed as minutes after midnight, so "1350" gives 22:30 today. A
     * value that is not a number throws. Other types go through parseTimeOfDay.
     */
    private fun getStartTime(charging: Charging, carType: VehicleType?): Calendar? {
        return findActiveTimer(charging, carType)?.delayCharging?.startTime?.let {
            if (carType == VehicleType.VOCMO) {
                val cal = Calendar.getInstance()
                cal[Calendar.HOUR_OF_DAY] = it.toInt() / 60
                cal[Calendar.MINUTE] = it.toInt() % 60
                cal
            } else {
                parseTimeOfDay(it)
            }
        }
    }

    private fun getEndTime(charging: Charging, carType: VehicleType?): Calendar? {
        return findActiveTimer(charging, carType)?.delayCharging?.endTime?.let {
            if (carType == VehicleType.VOCMO) {
                val cal = Calendar.getInstance()
                cal[Calendar.HOUR_OF_DAY] = it.toInt() / 60
                cal[Calendar.MINUTE] = it.toInt() % 60
                cal
            } else {
                parseTimeOfDay(it)
            }
        }
    }

    /**
     * Returns "" when the string cannot be split into hours and minutes.
     */
    fun formatTime(timeStr: String): String {
        return parseTimeOfDay(timeStr)?.let {
            DateTimeFormats.formatDate(it.time, context)
        } ?: ""
    }
}
