package app.charge.modules2

import org.koin.core.module.Module

/**
 * Order matters only when two modules define the same type.
 */
object ModuleRegistry {
    val modules: List<Module> = listOf(
        CalmeLioModule.calmeLioModule(),
        ChargeControlModule.chargeControlModule(),
        BradeRelModule.bradeRelModule(),
        ChargingModule.chargingModule(),
        BradeRelModule2.bradeRelModule2(),
    )
}
