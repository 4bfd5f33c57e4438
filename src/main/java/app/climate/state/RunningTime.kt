package app.climate.state

import java.time.LocalTime

/**
 * The running time of the climate: none, the remaining minutes, or the time it started at.
 */
sealed class RunningTime {
    data object NoneTime : RunningTime()

    /**
     * Minutes are stored as given; no range is enforced here.
     */
    data class RemainingMinutes(val remainingMinutes: Int) : RunningTime()
    data class StartedAtTime(val time: LocalTime) : RunningTime()

    companion object {
        /**
         * Fixed at 12:00, not the current time.
         */
        val STARTED_AT_DEFAULT =
            StartedAtTime(time = LocalTime.of(12, 0))

        val REMAINING_DEFAULT = RemainingMinutes(5)
    }
}
