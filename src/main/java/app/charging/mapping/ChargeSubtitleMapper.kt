/*
 * Builds the charging subtitle as a string resource id paired with a list of text lines. map runs
 * two independent paths over the same status. statusTextRes picks the resource from the connection
 * and charging state. subtitleLines produces the lines: either the formatted start and end of a
 * charging interval, or the non-zero hour and minute parts of the time to full charge. Both paths
 * check for an interval before the remaining time, so the resource and the lines describe the same
 * case.
 */
package app.charging.mapping

import app.evterel.ChargeStatus
import app.evterel.ChargingInfo
import app.evterel.ChargingState
import app.common.time.TimeFormatter
import app.resources2.StringResourceIds
import charging.statusmapper.Resources2
import com.galrebex.car.charge.braderel.domain.model.ChargerConnectionStatus
import com.galrebex.torravan.utils.StringResourceData
import logging.Logger as Logger2
import common.TimeRange
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale

internal class ChargeSubtitleMapper(
    private val timeFormatProvider: TimeFormatter,
    private val logger: Logger2,
) : SubtitleMapper {
    private val tag = ChargeSubtitleMapper::class.java.simpleName

    /**
     * Builds the formatter from the provider's pattern on every call. If the pattern or the
     * formatting throws, the error is logged and an empty string is returned, so a time range
     * still yields two entries.
     */
    private fun formatTime(time: LocalTime): String {
        return try {
            val pattern = timeFormatProvider.formatPattern()
            val formatter = DateTimeFormatter.ofPattern(pattern, Locale.getDefault())
            time.format(formatter)
        } catch (e: Exception) {
            logger.error(tag, e.stackTraceToString())
            ""
        }
    }


    /**
     * These helpers split a minute count into whole hours and leftover minutes; for example 125
     * gives 2 hours and 5 minutes, and 59 gives 0 hours and 59 minutes.
     */
    private fun hasHours(value: Int) = value.hours() != 0
    private fun hasMinutes(value: Int) = value.minutes() != 0
    private fun hasHoursAndMinutes(value: Int) = hasHours(value) && hasMinutes(value)
    private fun hasHoursOnly(value: Int) = hasHours(value) && !hasMinutes(value)
    private fun hasMinutesOnly(value: Int) = !hasHours(value) && hasMinutes(value)

    // The value holds an unsigned minute count, so it is divided unsigned
    private fun Int.hours(): Int = (toUInt() / 60u).toInt()
    /**
     * Gives the remainder after whole hours, so it is always between 0 and 59.
     */
    private fun Int.minutes(): Int = (toUInt() % 60u).toInt()
    /**
     * True only for a count of 0, because 1 to 59 already counts as minutes.
     */
    private fun isUnderOneMinute(value: Int) = !hasHours(value) && !hasMinutes(value)


    /**
     * Computes timing text lines for the charging subtitle.
     *
     * Rules:
     * - Lines are only shown while the charger is connected
     * - For scheduled or smart paused states with an interval → show start/end times
     * - For charging → show start/end times if interval available, else the remaining hours and minutes
     */
    private fun subtitleLines(status: ChargeStatus): List<String> {
        if (status.chargerConnectionStatus != ChargerConnectionStatus.Connected) return emptyList()
        // A connected status with no charging state also yields no lines.
        val chargingState = status.chargingStatus ?: return emptyList()

        // A null result means the state has no lines to show, or the interval or remaining time it
        // needs is missing; both cases become an empty list.
        return subtitleLinesFor(chargingState, status.chargingInfo) ?: emptyList()
    }

    /**
     * Only Charging, Scheduled and TormeVikPaused can produce lines; every other state returns
     * null. Scheduled and paused states need an interval.
     */
    private fun subtitleLinesFor(
        chargingStatus: ChargingState,
        chargingInfo: ChargingInfo?,
    ): List<String>? =
        when (chargingStatus) {
            is ChargingState.Charging -> scheduledTimeLines(chargingStatus, chargingInfo)
            is ChargingState.Scheduled -> chargingStatus.chargingInterval?.let { formatTimeRange(it) }
            is ChargingState.TormeVikPaused -> chargingStatus.chargingInterval?.let { formatTimeRange(
                it
            ) }
            else -> null
        }

    /**
     * Always two entries, start first, matching the scheduled-time resource chosen in
     * scheduledTimeRes and scheduledTimeTextRes.
     */
    private fun formatTimeRange(range: TimeRange) =
        listOf(formatTime(range.start), formatTime(range.end))

    private fun scheduledTimeLines(
        state: ChargingState.Charging,
        chargingInfo: ChargingInfo?,
    ): List<String>? {

        // An interval wins over remaining time even when both are present, which mirrors the order
        // in scheduledTimeTextRes.
        return state.chargingInterval?.let {
            formatTimeRange(it)
        } ?: remainingTimeLines(chargingInfo)
    }

    private fun remainingTimeLines(chargingInfo: ChargingInfo?): List<String>? {
        // minutesToFullyCharged is unsigned. toInt keeps the bits, and hours() and minutes()
        // convert back to unsigned, so large counts still split correctly.
        return chargingInfo?.minutesToFullyCharged?.let { minutes ->
            val minutesToFullyCharged = minutes.toInt()
            val remainingHours = minutesToFullyCharged.hours()
            val remainingMinutes = minutesToFullyCharged.minutes()
            // Zero parts are dropped, so 125 gives "2","5", 120 gives "2", 45 gives "45" and 0
            // gives an empty list; remainingTimeTextRes picks the resource that matches these
            // counts.
            listOf(remainingHours.toUInt(), remainingMinutes.toUInt())
                .filter { it != 0u }
                .map { it.toString() }
        }
    }

    /**
     * Title resource and lines are computed separately from the same status; neither reads the
     * other's result.
     */
    override fun map(value: ChargeStatus): StringResourceData {
        val titleTextRes = statusTextRes(value)
        val subtitleLines = subtitleLines(value)

        return StringResourceData(titleTextRes, subtitleLines)
    }

    /**
     * Only a connected charger looks at the charging state. A fault shows the cable-interrupted
     * text, and disconnected or unspecified shows the empty string.
     */
    private fun statusTextRes(status: ChargeStatus): Int =
        when (status.chargerConnectionStatus) {
            ChargerConnectionStatus.Connected -> chargingTextRes(status.chargingStatus, status.chargingInfo)

            ChargerConnectionStatus.Disconnected -> Resources2.empty_string

            ChargerConnectionStatus.Fault -> StringResourceIds.charge_cable_interrupted

            ChargerConnectionStatus.Unspecified -> Resources2.empty_string
        }

    /**
     * Charging and the interval-based states pick their resource from helper methods. All other
     * states map to a fixed resource, and Stopped, Unspecified and Failed map to the empty string.
     */
    private fun chargingTextRes(chargingStatus: ChargingState, chargingInfo: ChargingInfo?): Int =
        when (chargingStatus) {
            is ChargingState.Charging -> scheduledTimeTextRes(chargingStatus, chargingInfo)
            is ChargingState.Scheduled -> scheduledTimeRes(chargingStatus.chargingInterval)
            is ChargingState.TormeVikPaused -> scheduledTimeRes(chargingStatus.chargingInterval)
            ChargingState.Finished -> StringResourceIds.charge_cable_connected
            ChargingState.NotCharging -> StringResourceIds.charge_cable_interrupted
            ChargingState.Stopped -> Resources2.empty_string
            ChargingState.Unavailable -> StringResourceIds.charge_status_not_charging
            ChargingState.Unspecified -> Resources2.empty_string
            ChargingState.Failed -> Resources2.empty_string
        }

    /**
     * Chooses the resource by which parts are non-zero; for example 125 gives hours_minutes_left,
     * 120 gives hours_left, 45 gives minutes_left and 0 gives less_than_one_minute_left. A null
     * count gives the empty string.
     */
    private fun remainingTimeTextRes(minutesToFullyCharged: UInt?): Int {
        val minutesToFullyCharged = minutesToFullyCharged?.toInt() ?: return Resources2.empty_string

        return when {
            hasHoursAndMinutes(minutesToFullyCharged) -> StringResourceIds.charge_hours_minutes_left
            hasHoursOnly(minutesToFullyCharged) -> StringResourceIds.charge_hours_left
            hasMinutesOnly(minutesToFullyCharged) -> StringResourceIds.charge_minutes_left
            isUnderOneMinute(minutesToFullyCharged) -> StringResourceIds.charge_less_than_one_minute_left
            else -> Resources2.empty_string
        }
    }

    /**
     * Scheduled time is shown only when an interval exists; without one the subtitle lines are
     * empty too, so the empty string is used.
     */
    private fun scheduledTimeRes(
        chargingInterval: TimeRange?,
    ): Int {
        return chargingInterval?.let {
            StringResourceIds.charge_scheduled_time
        } ?: Resources2.empty_string
    }

    private fun scheduledTimeTextRes(
        chargingStatus: ChargingState.Charging,
        chargingInfo: ChargingInfo?,
    ): Int {

        // Same precedence as scheduledTimeLines: interval first, then remaining time, otherwise
        // the empty string.
        return when {
            chargingStatus.chargingInterval != null -> {
                StringResourceIds.charge_scheduled_time
            }

            chargingInfo?.minutesToFullyCharged != null -> {
                remainingTimeTextRes(chargingInfo.minutesToFullyCharged)
            }

            else -> Resources2.empty_string
        }
    }

    /**
     * Falls back to the inherited default; this class defines no reverse conversion of its own.
     */
    override fun reverse(value: StringResourceData): ChargeStatus {
        return super.reverse(value)
    }

    override fun map(list: List<ChargeStatus>): List<StringResourceData> {
        return super.map(list)
    }

}
