package remotestart.engine

import app.remotestart.SoldeRoStatus
import soldero.domain.entity.SoldeRoError as SoldeRoError2
import soldero.domain.entity.SoldeRoState
import java.time.Instant

/**
 * Turns engine remote start status into display states and running errors.
 */
interface SoldeRoResolver {
	/**
	 * Resolves the state based on start time and duration.
	 * @return SoldeRoState
	 */
	fun resolveStartResult(
		status: SoldeRoStatus,
		startTime: Instant?,
		durationInMinutes: Int?,
	): SoldeRoState

	/**
	 * Resolves the state based on the start and end time of the status.
	 * @return SoldeRoState
	 */
	fun resolveStatus(
		status: SoldeRoStatus,
	): SoldeRoState

	/**
	 * Returns null when the status carries no result that maps to an error type.
	 */
	fun resolveRunningError(
		status: SoldeRoStatus,
	): SoldeRoError2?

	companion object
}
