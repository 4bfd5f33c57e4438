/*
 * Registers ServicesApiProviderDefinition as a single, so one provider is created and then reused.
 */
package se.evtanor.vcc.environment

import org.koin.dsl.module

val servicesModule = module {
    single(definition = ServicesApiProviderDefinition)
}
