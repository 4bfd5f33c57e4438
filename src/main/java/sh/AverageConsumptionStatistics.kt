package sh

/**
 * Groups nullable averages for three periods; the since-last-charge value is electric only.
 */
public data class AverageConsumptionStatistics(
    val sinceLastManualReset: Consumption?,
    val lastTrip: Consumption?,
    val sinceLastCharge: Consumption.ElectricConsumption?,
)
