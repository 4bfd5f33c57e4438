/*
 * Collects the start-stop module and the imported climate module into one Koin module list.
 */
package climate.startstop.koin

import climate.home.climateDiModule as climateModule
import org.koin.core.module.Module

object ClimateModules {
    val modules : List<Module> = listOf(
        StartStopModule.createModule(),
        climateModule(),
    )
}
