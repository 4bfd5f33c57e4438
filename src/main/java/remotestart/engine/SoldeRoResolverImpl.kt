package remotestart.engine

import app.remotestart.SoldeRoStatus
import app.remotestart.SoldeRoState as ErsEngineState
import com.galrebex.car.soldero.data.model.ErsStartResultType
import com.galrebex.car.soldero.data.model.ErsStartResultType.*
import com.galrebex.car.soldero.domain.entity.ErsErrorContext
import com.galrebex.car.soldero.domain.entity.ErsErrorType
import soldero.domain.entity.SoldeRoError as SoldeRoError2
import soldero.domain.entity.SoldeRoState
import soldero.domain.entity.SoldeRoState.Idle
import soldero.domain.entity.SoldeRoState.RunningPrimary
import soldero.domain.entity.SoldeRoState.RunningSecondary
import java.time.Clock
import java.time.Instant
import kotlin.time.Duration.Companion.minutes
import kotlin.time.toJavaDuration

/**
 * Resolves the engine remote start states based on the current status and results.
 */
internal class SoldeRoResolverImpl(
	private val clock: Clock,
): SoldeRoResolver {
	override fun resolveStartResult(
		status: SoldeRoStatus,
		startTime: Instant?,
		durationInMinutes: Int?,
	): SoldeRoState {
		// Only a Running status gives a running state. Idle or any other state gives
		// Idle, whatever the time inputs.
		return when(status.state) {
			is ErsEngineState.Running -> toRunningState(startTime, durationInMinutes)
			else -> Idle
		}
	}

	override fun resolveStatus(
		status: SoldeRoStatus
	): SoldeRoState {
		return when (status.state) {
			is ErsEngineState.Running -> toFinishedState(status.startTime, status.endTime)
			else -> Idle
		}
	}

	/**
	 * Checks if the end time is within the last 3 minutes.
	 */
	fun isRecentEndTime(endTime: Instant): Boolean {
		// Inclusive bound: an end exactly three minutes before now still counts as recent. End
		// times in the future always pass.
		val threeMinutesAgo = Instant.now(clock).minus(3.minutes.toJavaDuration())
		return endTime >= threeMinutesAgo
	}

	/**
	 * Checks if the end time derived from the duration has elapsed within the last 3 minutes.
	 */
	fun Instant.isRecentWindow(durationInMinutes: Int): Boolean {
		// Example: a start at 10:00 with 15 minutes ends at 10:15, which counts as recent until
		// 10:18 on the injected clock.
		val endTime = this.plus(durationInMinutes.minutes.toJavaDuration())
		val threeMinutesAgo = Instant.now(clock).minus(3.minutes.toJavaDuration())
		return endTime >= threeMinutesAgo
	}

	/**
	 * Check recency window before resolving running states.
	 */
	fun toRunningState(
		startTime: Instant?,
		durationInMinutes: Int?,
	): SoldeRoState {
		// Missing inputs, or a window that ended more than three minutes ago, give the secondary
		// state rather than an error.
		if (startTime == null || durationInMinutes == null || !startTime.isRecentWindow(durationInMinutes)) {
			return RunningSecondary
		}
		return RunningPrimary(startTime, durationInMinutes)
	}

	/**
	 * Resolves a running state from the start and end time if the end time is recent.
	 */
	fun toFinishedState(
		startTime: Instant?,
		endTime: Instant?,
	): SoldeRoState {
		if (startTime == null || endTime == null || !isRecentEndTime(endTime)) {
			return RunningSecondary
		}
		// No duration is known here, so -1 is passed and the end time carries the window instead.
		return RunningPrimary(startedAt = startTime, durationInMinutes = -1, endingAt = endTime)
	}

	override fun resolveRunningError(status: SoldeRoStatus): SoldeRoError2? {
		return status.toErrorResult()
	}

	/**
	 * Only map error if there is an error type that can be mapped to an ErrorType.
	 */
	fun SoldeRoStatus.toErrorResult(): SoldeRoError2? {
		// A missing result type, or NONE, gives no error.
		return resultType
			?.toErrorType()
			?.let { SoldeRoError2(context = ErsErrorContext.Running, type = it) }
	}

	fun ErsStartResultType.toErrorType(): ErsErrorType? {
		return when (this) {
			MAX_START_FROM_APP -> ErsErrorType.MAX_START_FROM_APP
			KEY_IN_CAR -> ErsErrorType.KEY_IN_CAR
			DOOR_OPEN -> ErsErrorType.DOOR_OPEN
			CAR_UNLOCKED -> ErsErrorType.CAR_UNLOCKED
			HOOD_OPEN -> ErsErrorType.HOOD_OPEN
			INCORRECT_GEAR -> ErsErrorType.INCORRECT_GEAR
			USER_IN_CAR -> ErsErrorType.USER_IN_CAR
			// Pedal pressed has no error type of its own and is reported as wrong usage mode.
			PEDAL_PRESSED -> ErsErrorType.WRONG_USAGE_MODE
			LOW_FUEL -> ErsErrorType.LOW_FUEL
			LOW_BATTERY -> ErsErrorType.LOW_BATTERY
			LOW_COOLANT -> ErsErrorType.LOW_COOLANT
			ENGINE_OUT_OF_ORDER -> ErsErrorType.ENGINE_OUT_OF_ORDER
			CABLE_PLUGGED_IN -> ErsErrorType.CABLE_PLUGGED_IN
			LOW_BATTERY_AND_FUEL -> ErsErrorType.LOW_BATTERY_AND_FUEL
			BATTERY_COOLANT_FAULT -> ErsErrorType.BATTERY_COOLANT_FAULT
			SERVICE_REQUIRED -> ErsErrorType.SERVICE_REQUIRED
			UNKNOWN_OTHER -> ErsErrorType.UNKNOWN
			NONE -> null
		}
	}
}
