package appmodules

import org.koin.core.module.Module

/**
 * The shared application modules: network, repositories and markets, then insurance and the
 * service module.
 */
object AppModules {
    val modules: List<Module> = app.di5.AppModules.modules + app.di9.AppModules.modules
}
