/*
 * Gives VolumeFormatter's companion a factory that returns a FuelFormatter backed by UnitUtil.
 */
package se.evtanor.vcc.utils.format

import units.format.VolumeFormatter

@Suppress("FunctionName")
fun VolumeFormatter.Companion.createFuelFormatter(unitUtil: UnitUtil): VolumeFormatter = FuelFormatter(unitUtil)
