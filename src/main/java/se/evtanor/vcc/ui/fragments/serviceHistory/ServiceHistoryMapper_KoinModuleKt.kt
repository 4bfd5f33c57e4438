/*
 * Provides one shared ServiceInfoMapper under a named qualifier, so consumers must ask for it with
 * mapperQualifier.
 */
package se.evtanor.vcc.ui.fragments.serviceHistory

import app.servicehistory.mapping.ServiceInfoMapper as ServiceHistoryMapper
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * A lookup without this qualifier will not find the mapper binding.
 */
val mapperQualifier: Qualifier = named("App.SERVICE_HISTORY_MAPPER")

val serviceHistoryMapperModule = module {
    single(qualifier = mapperQualifier) {
        ServiceHistoryMapper()
    }
}
