package se.evtanor.vcc.servicebooking.usecase.services

import se.evtanor.vcc.servicebooking.domain.DealerServicesResp

/**
 * Fetches the dealer's primary services for the mileage of the vehicle's next service program
 * entry (connected vehicles).
 */
interface FetchPrimaryServicesWithServiceProgramUseCase {
    suspend operator fun invoke(dealerId: String): Result<DealerServicesResp>

    companion object
}
