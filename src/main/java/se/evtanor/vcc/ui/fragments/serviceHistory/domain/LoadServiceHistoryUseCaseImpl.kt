/*
 * Implements loading by forwarding the vin to the repository.
 */
package se.evtanor.vcc.ui.fragments.serviceHistory.domain

import se.evtanor.vcc.ui.fragments.serviceHistory.data.ServiceHistoryRepository

class LoadServiceHistoryUseCaseImpl(private val repository: ServiceHistoryRepository) :
    LoadServiceHistoryUseCase {

    /**
     * The repository's Result is returned as is, so failures pass straight to the caller.
     */
    override suspend fun invoke(vin: String) = repository.loadServiceHistory(vin = vin)
}
