/*
 * Start and end of a period, typed as Any, so no date type is enforced.
 */
package app.vehicle.input

data class PeriodInput(
    val startDate: Any,
    val endDate: Any,
)
