package se.evtanor.vcc.application.koinmodules

import org.koin.core.module.Module

/**
 * Messages, app features, permissions, migrations, weather, support and the legacy data modules
 * (koinModules09). Climate, timers and remote engine start (AllDataModules, SoldeRoModules) are
 * loaded with each server config by KoinServerConfigDependencies.
 */
object MainKoinModules {
    val modules: List<Module> =
        koinModules09()
}
