/*
 * Binds the service history flow source and the load use case as Koin singletons, each built over
 * the ServiceHistoryRepository resolved from the container, so both work through that one
 * repository binding.
 */
package app.servicehistory

import org.koin.dsl.module
import se.evtanor.vcc.ui.fragments.serviceHistory.domain.LoadServiceHistoryUseCase
import se.evtanor.vcc.ui.fragments.serviceHistory.domain.ServiceHistoryFlowSource
import se.evtanor.vcc.ui.fragments.serviceHistory.domain.createLoadServiceHistoryUseCase
import se.evtanor.vcc.ui.fragments.serviceHistory.domain.createServiceHistoryFlowSource

val domainModule = module {
    single<ServiceHistoryFlowSource> { createServiceHistoryFlowSource(serviceHistoryRepository = get()) }
    single<LoadServiceHistoryUseCase> { createLoadServiceHistoryUseCase(serviceHistoryRepository = get()) }
}
