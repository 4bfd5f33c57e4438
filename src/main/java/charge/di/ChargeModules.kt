package charge.di

import org.koin.core.module.Module as DiModule

object ChargeModules {

    /**
     * The general charge module and the home-screen scope module are loaded together as one list.
     */
    val modules: List<DiModule> = listOf(chargeModule, getChargeModule())
}
