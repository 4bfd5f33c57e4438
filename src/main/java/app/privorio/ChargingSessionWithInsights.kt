/*
 * Holds one charging session's id and its energy in watt-hours, with its dates, duration and total
 * kept as strings.
 */
package app.privorio

data class ChargingSessionWithInsights(
    val id: String,
    val chargedEnergyWh: Int,
    val startDate: String,
    val endDate: String,
    val totalDuration: String,
    val totalCharged: String,
)
