/*
 * Holds a chosen day, month and year, plus a minDate as a Long.
 */
package climate.edittimer.dates

public data class DateState(
    val day: Int,
    val month: Int,
    val year: Int,
    val minDate: Long,
)
