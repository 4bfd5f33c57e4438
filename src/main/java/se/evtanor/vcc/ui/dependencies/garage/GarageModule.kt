package se.evtanor.vcc.ui.dependencies.garage

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * An empty module. KoinServerConfigDependencies lists GarageModule.module, but the name stands
 * nowhere else in the tree and nothing says what it holds; the garage's data and use cases come
 * with the start's car data modules (cardata.CarDataModules).
 */
object GarageModule {
    val module: Module = module { }
}
