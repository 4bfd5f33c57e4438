/*
 * Carries a vehicle VIN and reporting period for a charge insights request.
 */
package app.vehicle.input

data class ChargeInsightsInput(
    val vin: String,
    val period: PeriodInput,
)
