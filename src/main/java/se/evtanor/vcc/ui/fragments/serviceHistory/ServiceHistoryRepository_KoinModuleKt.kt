/*
 * Binds ServiceHistoryRepository to one instance built by createRepository from a
 * ServiceHistoryDataSource resolved from the container; the use case module resolves this binding.
 */
package se.evtanor.vcc.ui.fragments.serviceHistory

import org.koin.dsl.module
import se.evtanor.vcc.ui.fragments.serviceHistory.data.ServiceHistoryDataSource
import se.evtanor.vcc.ui.fragments.serviceHistory.data.ServiceHistoryRepository
import se.evtanor.vcc.ui.fragments.serviceHistory.data.createRepository

val serviceHistoryRepositoryModule = module {
    single<ServiceHistoryRepository> {
        createRepository(serviceHistoryDataSource = get<ServiceHistoryDataSource>())
    }
}
