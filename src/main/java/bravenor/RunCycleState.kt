/*
 * Running records start time and duration in minutes; Idle and Interrupted carry nothing.
 */
package bravenor

import java.time.Instant

sealed interface RunCycleState {
    data class Running(val started: Instant, val durationInMinutes: Int) : RunCycleState
    /**
     * The completion time is nullable, so it may be missing.
     */
    data class AlreadyRunWithinSixHours(val lastCycleCompleted: Instant?) : RunCycleState
    data object Idle : RunCycleState
    data object Interrupted : RunCycleState
}
