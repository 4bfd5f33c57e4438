/*
 * Registers two Koin singletons, a use case and an interactor, each built from the one
 * ServiceHistoryRepository that serviceHistoryRepositoryModule provides, so both share that
 * repository instance.
 */
package se.evtanor.vcc.ui.fragments.serviceHistory

import org.koin.dsl.module
import se.evtanor.vcc.ui.fragments.serviceHistory.data.ServiceHistoryRepository
import se.evtanor.vcc.ui.fragments.serviceHistory.domain.createServiceHistoryInteractor
import se.evtanor.vcc.ui.fragments.serviceHistory.domain.createServiceHistoryUseCase

val serviceHistoryUseCaseModule = module {
    single {
        createServiceHistoryUseCase(repository = get<ServiceHistoryRepository>())
    }
    single {
        createServiceHistoryInteractor(repository = get<ServiceHistoryRepository>())
    }
}
