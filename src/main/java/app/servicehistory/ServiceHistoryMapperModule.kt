/*
 * Koin module that registers one ServiceInfoMapper singleton under a named qualifier, to be
 * resolved by that qualifier.
 */
package app.servicehistory

import app.servicehistory.mapping.ServiceInfoMapper
import org.koin.core.qualifier.named
import org.koin.dsl.module

val MAPPER_QUALIFIER = named("App.SERVICE_HISTORY_MAPPER")

val MODULE = module {
    single(MAPPER_QUALIFIER) { ServiceInfoMapper() }
}
