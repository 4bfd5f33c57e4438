/*
 * Holds a start and end time as plain Strings, so their format is not checked here.
 */
package app.insights

data class ChargingSchedule(
    val startTime: String,
    val endTime: String,
)
