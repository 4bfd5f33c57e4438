package climate.edittimer.dates

/**
 * A clock time of a timer, hour 0-23 and minute 0-59.
 */
data class TimeModel(
    val hour: Int,
    val minute: Int,
)
