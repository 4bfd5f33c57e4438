/*
 * Registers CepmobDataSource and CepmobConfigurationRepository as singletons, the repository wired
 * with CepmobErrorMapper and reading the data source from the scope.
 */
package se.evtanor.vcc.serverconfig

import org.koin.core.module.Module

import se.evtanor.vcc.cepmob.CepmobConfigurationRepository
import se.evtanor.vcc.cepmob.datasource.CepmobDataSource

internal val CepmobModule: Module.() -> Unit = {
    single<CepmobDataSource>(definition = CepmobDataSourceDefinition)

    single<CepmobConfigurationRepository>(definition = CepmobConfigurationRepositoryDefinition(CepmobErrorMapper))
}
