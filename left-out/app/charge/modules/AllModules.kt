/*
 * Gathers this package's module builders and the feature package's module builders into one list,
 * so Koin can load the whole graph in one call.
 */
package app.charge.modules

import app.charge.featuremodules.dataModule
import app.charge.featuremodules.domainModule
import app.charge.featuremodules.factoryModule
import app.charge.featuremodules.featureModule
import app.charge.featuremodules.localDataSourceModule
import app.charge.featuremodules.presentationModule
import app.charge.featuremodules.viewModelModule
import org.koin.core.module.Module

object AllModules {
    /**
     * The list is built once, on first access of AllModules, so repeated reads return the same
     * Module instances.
     */
    val modules: List<Module> =
        listOf(
            statusModule(),
            createModule(),
            bradeRelModule(),
            createChargeModule(),
            factoryModule(),
            featureModule(),
            domainModule(),
            localDataSourceModule(),
            presentationModule(),
            viewModelModule(),
            dataModule(),
        )
}
