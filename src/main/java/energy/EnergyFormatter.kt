/*
 * Declares how watt-hours become energy text, and consumption over a distance as nullable text.
 */
package energy

interface EnergyFormatter {
    fun formatEnergy(wattHours: Float, numberOfDecimals: Int): String
    fun formatConsumption(
        wattHours: Float,
        totalDistanceInMeter: Double,
        numberOfDecimals: Int,
    ): String?

    companion object Default
}
