/*
 * Converts a SoldeRo reading into a SoldeRoStatus by mapping the running status to a SoldeRoState,
 * the error to an ErsStartResultType, and the start and end timestamps to Instants. The result
 * type is left null when the reading is stale, meaning its timestamp is more than five minutes
 * older than the injected clock's current time. The clock is the only state the mapper holds.
 */
package enginestart

import com.galrebex.car.soldero.data.model.ErsStartResultType
import com.galrebex.conncar.digitaltwin.proto.entities.common.asInstant as toInstant
import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.soldero.SoldeRo
import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.soldero.SoldeRo.ErrorType
import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.soldero.SoldeRo.RunningStatus
import java.time.Clock
import java.time.Duration
import java.time.Instant
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import app.remotestart.SoldeRoState
import app.remotestart.SoldeRoStatus

internal class SoldeRoMapperImpl(val clock: Clock) : SoldeRoMapper {
    override fun map(value: SoldeRo): SoldeRoStatus = SoldeRoStatus(
        state = value.runningStatus.toRunningState(),
        resultType = value.toResultType(),
        startTime = value.startedAt.toInstant(),
        endTime = value.endingAt.toInstant(),
    )

    /**
     * Maps [SoldeRo.ErrorType] to [ErsStartResultType].
     *
     * @return [ErsStartResultType] if [SoldeRo.ErrorType] is compatible,
     * `null` otherwise.
     */
    internal fun SoldeRo.toResultType(): ErsStartResultType? {
        // A stale reading gives no result type even when error is set, but map still fills state
        // and times from the same reading.
        if (isStale) {
            return null
        }

        // Any ErrorType not listed falls to else and gives null, just like the stale case, so
        // callers cannot tell the two apart.
        return when (error) {
            ErrorType.ERROR_TYPE_EXCEEDED_MAX_ATTEMPT -> ErsStartResultType.MAX_START_FROM_APP
            ErrorType.ERROR_TYPE_CAR_UNLOCKED -> ErsStartResultType.CAR_UNLOCKED
            ErrorType.ERROR_TYPE_KEY_IN_CAR -> ErsStartResultType.KEY_IN_CAR
            ErrorType.ERROR_TYPE_DOOR_OPEN -> ErsStartResultType.DOOR_OPEN
            ErrorType.ERROR_TYPE_HOOD_OPEN -> ErsStartResultType.HOOD_OPEN
            ErrorType.ERROR_TYPE_INCORRECT_GEAR -> ErsStartResultType.INCORRECT_GEAR
            ErrorType.ERROR_TYPE_PERSON_IN_CAR -> ErsStartResultType.USER_IN_CAR
            ErrorType.ERROR_TYPE_PEDAL_PRESSED -> ErsStartResultType.PEDAL_PRESSED
            ErrorType.ERROR_TYPE_LOW_FUEL -> ErsStartResultType.LOW_FUEL
            ErrorType.ERROR_TYPE_LOW_BATTERY -> ErsStartResultType.LOW_BATTERY
            ErrorType.ERROR_TYPE_LOW_BATTERY_AND_FUEL -> ErsStartResultType.LOW_BATTERY_AND_FUEL
            ErrorType.ERROR_TYPE_CHARGER_PLUGGED -> ErsStartResultType.CABLE_PLUGGED_IN
            ErrorType.ERROR_TYPE_ENGINE_COOLANT_FAULT -> ErsStartResultType.LOW_COOLANT
            ErrorType.ERROR_TYPE_BATTERY_COOLANT_FAULT -> ErsStartResultType.BATTERY_COOLANT_FAULT
            ErrorType.ERROR_TYPE_SERVICE_REQUIRED -> ErsStartResultType.SERVICE_REQUIRED
            ErrorType.ERROR_TYPE_OTHER -> ErsStartResultType.UNKNOWN_OTHER
            else -> null
        }
    }

    /**
     * The when has no else, so a new RunningStatus constant will not compile here until it is
     * mapped.
     */
    fun RunningStatus.toRunningState(): SoldeRoState =
        when (this) {
            RunningStatus.RUNNING_STATUS_RUNNING -> SoldeRoState.Running
            RunningStatus.RUNNING_STATUS_STARTING -> SoldeRoState.Starting
            RunningStatus.RUNNING_STATUS_STOPPING -> SoldeRoState.Stopping
            // Off, unspecified and unrecognized values all collapse to Idle.
            RunningStatus.UNRECOGNIZED,
            RunningStatus.RUNNING_STATUS_OFF,
            RunningStatus.RUNNING_STATUS_UNSPECIFIED,
            -> SoldeRoState.Idle
        }

    /**
     * Check whether ERS reading is stale, i.e. last update timestamp is too long ago.
     */
    internal val SoldeRo.isStale: Boolean
        get() = try {
            // A reading with no timestamp counts as fresh, so its error is still mapped.
            if (hasTimestamp()) {
                // The duration is now minus the timestamp, so a future timestamp gives a negative
                // value, never exceeds five minutes, and counts as fresh.
                with(Duration.between(timestamp.toInstant(), Instant.now(clock))) {
                    // The whole seconds plus the nano remainder rebuild the full span as a Kotlin
                    // Duration; the comparison is strict, so exactly 300 s is fresh and 300 s plus
                    // 1 ns is stale.
                    seconds.toDuration(DurationUnit.SECONDS) + nano.toDuration(DurationUnit.NANOSECONDS) >
                        5.toDuration(DurationUnit.MINUTES)
                }
            } else {
                false
            }
        } catch (e: RuntimeException) {
            // Any RuntimeException from reading or converting the timestamp is swallowed and the
            // reading is treated as fresh.
            false
        }
}
