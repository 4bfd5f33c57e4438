/*
 * Turns a remote ParkingSolveza snapshot into a Flow of ClimateState. A notification is computed
 * once, before the flow is built, from the highest-priority error that is not stale. The settings
 * flow comes from the injected RemoteToClimateDirectStartSettingsMapper. Each settings value it
 * emits is paired with the same snapshot's running status to yield either Running or NotRunning.
 * The injected clock supplies both the zone used for start times and the "now" used to judge
 * whether errors are stale.
 */
package com.galrebex.car.climate.data.climatestartstop.datasource.remote.mapper

import app.climate.state.ClimateNotification
import climate.state.ClimateStartTime
import climate.state.ClimateState
import com.galrebex.car.climate.data.model.ActionType
import com.galrebex.car.climate.domain.entity.ClimateNotificationContext
import com.galrebex.car.climate.domain.entity.ClimateNotificationType
import com.galrebex.car.climate.domain.entity.StartReason
import com.galrebex.conncar.digitaltwin.proto.entities.common.asInstant as toInstant
import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.parkingclimatization.ParkingSolveza
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.time.Clock
import java.time.Duration
import java.time.Instant
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class RemoteToDataClimateStatusMapperImpl(
    private val remoteToClimateDirectStartSettingsMapper: RemoteToClimateDirectStartSettingsMapper,
    private val clock: Clock,
) : ClimateStatusMapper {
    override fun map(value: ParkingSolveza): Flow<ClimateState> {
        // Null whenever there are no errors or they are stale; the notification always carries the
        // Running context, whichever state it ends up in.
        val notification = value.toNotificationType()?.let {
            ClimateNotification(
                context = ClimateNotificationContext.Running,
                type = it,
            )
        }

        // The snapshot is fixed, so every emission differs only in its settings; status, action
        // and notification are the same across emissions.
        return remoteToClimateDirectStartSettingsMapper.map(value)
            .map { settings ->
                when (value.runningStatus) {
                    ParkingSolveza.RunningStatus.RUNNING_STATUS_ON -> {
                        ClimateState.Running(
                            runningTime = value.toStartCondition(),
                            action = value.toActionType(),
                            startReason = value.toStartReason(),
                            notification = notification,
                            settings = settings,
                        )
                    }

                    // Only RUNNING_STATUS_ON counts as running; PENDING, unknown and missing
                    // statuses all yield NotRunning.
                    null,
                    ParkingSolveza.RunningStatus.RUNNING_STATUS_UNSPECIFIED,
                    ParkingSolveza.RunningStatus.RUNNING_STATUS_OFF,
                    ParkingSolveza.RunningStatus.RUNNING_STATUS_PENDING,
                    ParkingSolveza.RunningStatus.UNRECOGNIZED,
                    -> {
                        ClimateState.NotRunning(
                            notification = notification,
                            settings = settings,
                        )
                    }
                }
            }
    }

    private fun ParkingSolveza.hasActiveErrors(): Boolean {
        // Errors are discarded as a whole once the snapshot is stale, even if the list is
        // non-empty.
        return errorsList.isNotEmpty() && !isTimestampStale(this)
    }

    private fun ParkingSolveza.toActionType(): ActionType {
        // Neutral, unknown or missing ventilation defaults to VENTILATING.
        return when (ventilation) {
            ParkingSolveza.Ventilation.VENTILATION_COOLING -> ActionType.COOLING
            ParkingSolveza.Ventilation.VENTILATION_HEATING -> ActionType.HEATING
            null,
            ParkingSolveza.Ventilation.VENTILATION_NEUTRAL,
            ParkingSolveza.Ventilation.UNRECOGNIZED,
            ParkingSolveza.Ventilation.VENTILATION_UNSPECIFIED,
            -> ActionType.VENTILATING
        }
    }

    private fun ParkingSolveza.toNotificationType(): ClimateNotificationType? {
        // For example, errors [SERVICE_REQUIRED, BATTERY_LOW] have priorities 4 and 2, so
        // BATTERY_LOW wins and maps to BATTERY_LEVEL_LOW.
        return when (selectPriorityError(this)) {
            null -> null
            ParkingSolveza.ErrorType.ERROR_TYPE_FUEL_LOW -> ClimateNotificationType.FUEL_LEVEL_LOW
            ParkingSolveza.ErrorType.ERROR_TYPE_BATTERY_LOW -> ClimateNotificationType.BATTERY_LEVEL_LOW
            ParkingSolveza.ErrorType.ERROR_TYPE_NOT_CONNECTED_TO_POWER -> ClimateNotificationType.NOT_CONNECTED_TO_POWER
            ParkingSolveza.ErrorType.ERROR_TYPE_SERVICE_REQUIRED -> ClimateNotificationType.SERVICE_REQUIRED
            ParkingSolveza.ErrorType.ERROR_TYPE_NO_START_NEEDED -> ClimateNotificationType.CLIMATE_ALREADY_COMFORTABLE
            ParkingSolveza.ErrorType.ERROR_TYPE_TEMPORARILY_NOT_AVAILABLE -> ClimateNotificationType.TEMPORARY_NOT_AVAILABLE

            // Remaining errors are reported as unknown
            ParkingSolveza.ErrorType.UNRECOGNIZED,
            ParkingSolveza.ErrorType.ERROR_TYPE_UNSPECIFIED,
            ParkingSolveza.ErrorType.ERROR_TYPE_REACHED_MAX_RUNTIME,
            ParkingSolveza.ErrorType.ERROR_TYPE_PERSISTENT_ERROR_DETECTED,
            -> ClimateNotificationType.UNKNOWN
        }
    }

    private fun selectPriorityError(
        solveza: ParkingSolveza,
    ): ParkingSolveza.ErrorType? =
        solveza.takeIf { solveza.hasActiveErrors() }?.errorsList?.minByOrNull { it.priority() }

    // Lower value means higher priority
    private fun ParkingSolveza.ErrorType.priority(): Int = when (this) {
        // Each constant has a distinct rank, so the selected error is deterministic whatever order
        // the list arrives in.
        ParkingSolveza.ErrorType.ERROR_TYPE_FUEL_LOW -> 1
        ParkingSolveza.ErrorType.ERROR_TYPE_BATTERY_LOW -> 2
        ParkingSolveza.ErrorType.ERROR_TYPE_NOT_CONNECTED_TO_POWER -> 3
        ParkingSolveza.ErrorType.ERROR_TYPE_SERVICE_REQUIRED -> 4
        ParkingSolveza.ErrorType.ERROR_TYPE_PERSISTENT_ERROR_DETECTED -> 5
        ParkingSolveza.ErrorType.ERROR_TYPE_TEMPORARILY_NOT_AVAILABLE -> 6
        ParkingSolveza.ErrorType.ERROR_TYPE_REACHED_MAX_RUNTIME -> 7
        ParkingSolveza.ErrorType.ERROR_TYPE_NO_START_NEEDED -> 8
        ParkingSolveza.ErrorType.ERROR_TYPE_UNSPECIFIED -> 9
        ParkingSolveza.ErrorType.UNRECOGNIZED -> 10
    }

    private fun ParkingSolveza.toStartCondition(): ClimateStartTime = when {
        // startedAt takes precedence over runtimeLeftMinutes; it is converted to a local time of
        // day in the clock's zone, so the date is dropped.
        hasStartedAt() ->
            ClimateStartTime.FixedTime(startedAt.toInstant().atZone(clock.zone).toLocalTime())

        hasRuntimeLeftMinutes() ->
            ClimateStartTime.RemainingTime(runtimeLeftMinutes)

        else ->
            ClimateStartTime.NoEndCondition
    }

    private fun ParkingSolveza.toStartReason() = when (this.startReason) {
        ParkingSolveza.StartReason.START_REASON_MANUALLY_FROM_CAR ->
            StartReason.MANUALLY_FROM_CAR

        ParkingSolveza.StartReason.START_REASON_REMOTE ->
            StartReason.REMOTE

        ParkingSolveza.StartReason.START_REASON_TIMER ->
            StartReason.TIMER

        ParkingSolveza.StartReason.START_REASON_KEEP_CLIMATE ->
            StartReason.KEEP_CLIMATE

        // Missing or unrecognised reasons collapse to UNSPECIFIED.
        null,
        ParkingSolveza.StartReason.UNRECOGNIZED,
        ParkingSolveza.StartReason.START_REASON_UNSPECIFIED,
        -> StartReason.UNSPECIFIED
    }

    // Errors reported more than five minutes ago are considered stale
    private fun isTimestampStale(solveza: ParkingSolveza): Boolean {
        // A snapshot without a timestamp is never treated as stale.
        if (solveza.hasTimestamp()) {
            val timeStamp = solveza.timestamp
            // Measured against the injected clock; a timestamp in the future gives a negative
            // difference and therefore counts as fresh.
            val difference = Duration.between(timeStamp.toInstant(), Instant.now(clock))
            // Seconds and nanoseconds are recombined into a kotlin.time Duration; Java keeps nano
            // non-negative, so the sum stays exact for negative gaps too.
            val errorLastReported =
                difference.seconds.toDuration(DurationUnit.SECONDS) +
                    difference.nano.toDuration(DurationUnit.NANOSECONDS)
            // The comparison is strict: exactly five minutes is still fresh, whereas five minutes
            // and one nanosecond is stale.
            if (errorLastReported > 5.toDuration(DurationUnit.MINUTES)) {
                return true
            }
        }
        return false
    }
}
