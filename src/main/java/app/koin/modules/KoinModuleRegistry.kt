/*
 * Joins the shared registry's modules with the core, app and provider modules into one list.
 */
package app.koin.modules

import app.di17.coreModule
import app.dates.providers
import org.koin.core.module.Module
import app.di16.ModuleRegistry

object KoinModuleRegistry {
    fun getModules(): List<Module> =
        ModuleRegistry.modules +
            coreModule +
            appModule +
            providers
}
