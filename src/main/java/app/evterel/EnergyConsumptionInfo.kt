/*
 * Holds optional consumption averages for two trips and since last charge.
 */
package app.evterel

data class EnergyConsumptionInfo(
    val tripManualAverage: Double?,
    val tripAutomaticAverage: Double?,
    val sinceLastChargeAverage: Double?,
)
