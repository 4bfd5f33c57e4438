/*
 * Models an idle state and two running variants. Only the primary run carries a start time, a
 * duration and an optional end time.
 */
package soldero.domain.entity

import java.time.Instant

sealed interface SoldeRoState {
    data object Idle : SoldeRoState

    data object RunningSecondary : SoldeRoRunningState

    data class RunningPrimary(
        val startedAt: Instant,
        val durationInMinutes: Int,
        val endingAt: Instant? = null
    ) : SoldeRoRunningState

    sealed interface SoldeRoRunningState : SoldeRoState

    val isRunning: Boolean
        get() = when (this) {
            Idle -> false
            is SoldeRoRunningState -> true
        }
}
