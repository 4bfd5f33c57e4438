package climate.state

import java.time.LocalTime

/**
 * How long a running climate session lasts, as the car reports it.
 */
sealed class ClimateStartTime {
    /**
     * The session was started at [time] (local time of day).
     */
    data class FixedTime(val time: LocalTime) : ClimateStartTime()

    /**
     * The session ends after [timeRemaining] minutes.
     */
    data class RemainingTime(val timeRemaining: Int) : ClimateStartTime()

    /**
     * The car reports no end for the session.
     */
    data object NoEndCondition : ClimateStartTime()
}
