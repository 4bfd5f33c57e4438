package app.koin.modules

import core.coreModule
import dates.providers
import org.koin.core.module.Module
import app.di16.ModuleRegistry

object KoinModuleRegistry {
    /**
     * Plain list concatenation: registry modules first, then core, app and providers.
     */
    fun getModules(): List<Module> =
        ModuleRegistry.getModules() +
            coreModule +
            appModule +
            providers
}
