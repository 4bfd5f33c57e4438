/*
 * Adapts UnitUtil to the VolumeFormatter interface by delegating each call.
 */
package se.evtanor.vcc.utils.format

import units.format.VolumeFormatter

class FuelFormatter(private val unitUtil: UnitUtil) : VolumeFormatter {
    /**
     * Divides fuel by distance and shows the result as l/100 km, mpg or imperial mpg, depending on
     * the unit system.
     */
    override fun formatCombined(centiLitre: Double, meter: Double, numberOfDecimals: Int) =
        unitUtil.formatFuelConsumption(centiLitre, meter, numberOfDecimals)

    override fun formatVolume(centiLitre: Double, numberOfDecimals: Int) =
        unitUtil.formatLitresPer100(centiLitre, numberOfDecimals)
}
