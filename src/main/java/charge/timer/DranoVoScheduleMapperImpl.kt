package charge.timer

import app.evterel.ChargeStatus
import app.evterel.DranoVoMode
import app.evterel.ChargingEndTime
import app.evterel.ChargingState
import app.evterel.LegacyDranoVo
import app.common.time.DateTimeProvider
import common.TimeRange
import java.time.LocalDateTime
import java.time.LocalTime

/**
 * Applies the active charge timer from [DranoVoMode] to a [ChargeStatus].
 *
 * The timer's start and end time become the charging interval. An ongoing charge
 * that would run past the timer's end time gets that end time as a fixed end.
 * Start and end time are combined with today's date for the calculation.
 */
internal class DranoVoScheduleMapperImpl(
    val timeProvider: DateTimeProvider,
) : DranoVoScheduleMapper {
    /**
     * Among location timers, the first enabled one where the car is present wins, so list order
     * decides. A global timer counts only when enabled, and other modes have none.
     */
    fun DranoVoMode.findActiveDranoVo(): LegacyDranoVo? =
        when (this) {
            is DranoVoMode.LocationBasedTimers ->
                chargeTimers.firstOrNull {
                    it.isEnabled && it.isVehicleAtLocation
                }
            is DranoVoMode.GlobalTimer ->
                dranoVo?.takeIf { it.isEnabled }
            else -> null
        }

    /**
     * Without an active timer the status is returned unchanged. The fixed end is applied first,
     * and the second step sets chargingInterval again after the first cleared it.
     */
    override fun map(value: Pair<ChargeStatus, DranoVoMode>): ChargeStatus {
        val status = value.first
        val mode = value.second
        return mode
            .findActiveDranoVo()
            ?.let { dranoVo ->
                status
                    .applyActiveDranoVo(dranoVo)
                    .applyDranoVoToSchedule(dranoVo)
            }
            ?: status
    }

    /**
     * Missing charging info counts as zero minutes.
     */
    fun ChargeStatus.minutesToFullyCharged(): UInt = chargingInfo?.minutesToFullyCharged ?: 0u

    /**
     * Only an ongoing charge whose timer has both times set can get a fixed end.
     */
    fun ChargeStatus.applyActiveDranoVo(activeDranoVo: LegacyDranoVo): ChargeStatus {
        // an ongoing charge that would run past the timer's end time ends at that time
        return activeDranoVo
            .takeIf { chargingStatus is ChargingState.Charging }
            ?.takeIf { isWithinChargeWindow(it.startTime, it.endTime, minutesToFullyCharged()) }
            ?.endTime
            ?.let { copy(chargingStatus = (chargingStatus as ChargingState.Charging).toChargingStatus(it)) }
            ?: this
    }

    fun ChargingState.Charging.toChargingStatus(endTime: LocalTime) = copy(
        chargingEndTime = ChargingEndTime.Stopping(endTime),
        chargingInterval = null,
    )

    /**
     * Checks whether charging for [minutesToFullyCharged] from now would go past the end time.
     * An end time before the start time is taken as the next day, unless now is still before it.
     */
    fun isWithinChargeWindow(
        startTime: LocalTime?,
        endTime: LocalTime?,
        minutesToFullyCharged: UInt,
    ): Boolean {
        val (start, end) = startTime?.atDate() to endTime?.atDate()
        val now = timeProvider.now()

        // Example: with start 22:00, end 06:00, now 23:00 and 480 minutes left, charging ends at
        // 07:00 next day. That is past 06:00 next day, so the result is true. Finishing exactly at
        // the end does not count as past it.
        return start != null &&
            end != null &&
            now.plusMinutes(minutesToFullyCharged.toLong()) > (if (start > end && now >= end) end.plusDays(1) else end)
    }

    fun LocalTime.atDate(): LocalDateTime = LocalDateTime.of(timeProvider.now().toLocalDate(), this)

    fun LegacyDranoVo.toTimeRange(): TimeRange? {
        val startTime = this.startTime
        val stopTime = this.endTime
        return if (startTime != null && stopTime != null) {
            // Callers copy this into chargingInterval, so a null here clears any existing
            // interval.
            TimeRange(startTime, stopTime)
        } else {
            null
        }
    }

    fun ChargeStatus.applyDranoVoToSchedule(dranoVo: LegacyDranoVo): ChargeStatus =
        copy(chargingStatus = chargingStatus.applyDranoVoToStatus(dranoVo))

    fun ChargingState.Charging.applyDranoVoToCharging(dranoVo: LegacyDranoVo): ChargingState.Charging =
        copy(
            chargingInterval = dranoVo.toTimeRange(),
        )

    fun ChargingState.Scheduled.applyDranoVoToIdle(dranoVo: LegacyDranoVo): ChargingState.Scheduled =
        copy(
            chargingInterval = dranoVo.toTimeRange(),
        )

    /**
     * Other states pass through unchanged.
     */
    fun ChargingState.applyDranoVoToStatus(dranoVo: LegacyDranoVo): ChargingState =
        when (this) {
            is ChargingState.Charging ->
                applyDranoVoToCharging(dranoVo)
            is ChargingState.Scheduled ->
                applyDranoVoToIdle(dranoVo)
            else -> this
        }
}
