package servicehistory

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * An empty module. KoinServerConfigDependencies lists servicehistory.module, but the name stands
 * nowhere else in the tree and nothing says what it holds; the service history modules
 * (app.servicehistory) are loaded by the start's subscription list, and Koin refuses to load them twice.
 */
val module: Module = module { }
