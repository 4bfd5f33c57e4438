/*
 * Registers EnergyFormatter in Koin as a factory, so each lookup builds a new WattHoursFormatter
 * around a UnitUtil resolved from the container.
 */
package app.units

import energy.EnergyFormatter
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

public val unitModule: Module = module {
    defineUnitModule(this)
}

internal fun defineUnitModule(module: Module) {
    module.factory<EnergyFormatter> {
        createEnergyFormatter()
    }
}

private fun Scope.createEnergyFormatter(): EnergyFormatter =
    EnergyFormatter.Default.createWattHoursFormatter(get())
