/*
 * Period and pagination for a sessions query, without any VIN.
 */
package app.vehicle.input

data class SessionsInput(
    val period: PeriodInput,
    val pagination: PaginationInput,
)
