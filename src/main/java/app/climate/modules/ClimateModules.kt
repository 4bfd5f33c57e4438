/*
 * Exposes the climate settings Koin module as a one-item list, built on first access.
 */
package app.climate.modules

import org.koin.core.module.Module

object ClimateModules {
    val modules: List<Module> = listOf(ClimateSettingsModule.climateSettingsModule())
}
