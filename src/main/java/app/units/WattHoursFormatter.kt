/*
 * Passes both EnergyFormatter operations straight to UnitUtil with every argument unchanged.
 * Consumption takes watt-hours and a distance in meters, energy takes watt-hours alone, and each
 * uses the requested number of decimals.
 */
package app.units

import energy.EnergyFormatter
import se.evtanor.vcc.utils.format.UnitUtil

/**
 * An [EnergyFormatter] that formats energy values through [UnitUtil].
 */
public class WattHoursFormatter(private val unitUtil: UnitUtil) : EnergyFormatter {

    override fun formatConsumption(
        wattHours: Float,
        totalDistanceInMeter: Double,
        numberOfDecimals: Int,
    ): String = unitUtil.formatTripConsumption(wattHours, totalDistanceInMeter, numberOfDecimals)

    override fun formatEnergy(
        wattHours: Float,
        numberOfDecimals: Int,
    ): String = unitUtil.formatWattHours(wattHours, numberOfDecimals)
}
