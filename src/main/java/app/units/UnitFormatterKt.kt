package app.units

import energy.EnergyFormatter
import se.evtanor.vcc.utils.format.UnitUtil

/**
 * Provides an [EnergyFormatter] backed by [UnitUtil].
 */
public fun EnergyFormatter.Default.createWattHoursFormatter(
    unitUtil: UnitUtil,
): EnergyFormatter = WattHoursFormatter(unitUtil)
