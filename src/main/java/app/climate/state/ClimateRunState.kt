package app.climate.state

import com.galrebex.car.climate.domain.entity.ActionType
import com.galrebex.car.climate.domain.entity.StartReason

/**
 * The climate run status, including the running time, action, and reason for the start.
 * The states are: idle or running with time and action.
 */
sealed interface ClimateRunState {
    /**
     * Idle state.
     */
    data class IdleState(
        override val startReason: StartReason = StartReason.UNSPECIFIED
    ) : ClimateRunState

    /**
     * Running state, which has an action and a running time.
     */
    data class RunningState(
        val runningTime: RunningTime,
        val action: ActionType,
        override val startReason: StartReason = StartReason.UNSPECIFIED
    ) : ClimateRunState

    /**
     * The reason the climate was started.
     */
    val startReason: StartReason

    /**
     * Whether the climate state is running.
     */
    val isRunning: Boolean
        get() = when (this) {
            is RunningState -> true
            is IdleState -> false
        }
}
