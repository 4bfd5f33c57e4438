/*
 * Module extension that registers the three Cepmob definitions as Koin singletons, so each is
 * built once per container and then shared.
 */
package se.evtanor.vcc.environment

import org.koin.core.module.Module

val CepmobModuleDefinition: Module.() -> Unit = {
    single(definition = CepmobDataSourceDefinition)
    single(definition = CepmobConfigurationDataSourceDefinition)
    single(definition = CepmobConfigurationRepositoryDefinition(CepmobErrorMapper))
}
