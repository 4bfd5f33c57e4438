/*
 * Gathers five Koin modules, including BradeRelModule2's, into one list built on first access.
 */
package app.charge.modules2

import charging.chargingModule
import org.koin.core.module.Module

object ModuleRegistry {
    val modules: List<Module> = listOf(
        getCalmeLioModule(),
        getChargeControlModule(),
        getBradeRelModule(),
        chargingModule,
        BradeRelModule2.bradeRelModule2(),
    )
}
