/*
 * Binds ServiceHistoryRepository as a Koin singleton built over the container's service history
 * data source.
 */
package app.servicehistory

import org.koin.dsl.module
import se.evtanor.vcc.ui.fragments.serviceHistory.data.ServiceHistoryRepository
import se.evtanor.vcc.ui.fragments.serviceHistory.data.createRepository

val dataModule = module {
    single<ServiceHistoryRepository> {
        createRepository(
            serviceHistoryDataSource = get()
        )
    }
}
