/*
 * Declares the contract for loading service history by vin, plus a factory that returns the
 * repository-backed implementation.
 */
package se.evtanor.vcc.ui.fragments.serviceHistory.domain

import se.evtanor.vcc.ui.fragments.serviceHistory.data.ServiceHistoryRepository

interface LoadServiceHistoryUseCase {
    suspend operator fun invoke(vin: String): Result<Unit>
}

fun createLoadServiceHistoryUseCase(serviceHistoryRepository: ServiceHistoryRepository): LoadServiceHistoryUseCase =
    LoadServiceHistoryUseCaseImpl(serviceHistoryRepository)
