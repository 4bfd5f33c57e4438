package se.evtanor.vcc.application.koinmodules

import org.koin.core.module.Module

/**
 * Messages, app features, permissions, migrations, weather, support and the legacy data modules
 * (koinModules09), then climate and timers, then remote engine start.
 */
object MainKoinModules {
    val modules: List<Module> =
        koinModules09() +
            AllDataModules.getAllDataModules() +
            SoldeRoModules.getSoldeRoModules()
}
