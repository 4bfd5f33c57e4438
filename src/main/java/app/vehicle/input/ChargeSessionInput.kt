/*
 * Groups a VIN, a period and pagination arguments for querying charge sessions.
 */
package app.vehicle.input

data class ChargeSessionInput(
    val vin: String,
    val period: PeriodInput,
    val pagination: PaginationInput,
)
