/*
 * Chooses how to fetch a dealer's primary services based on the current vehicle. A vehicle marked
 * non-connected goes through the provided-mileage use case. Every other case goes through the
 * service-program use case, including when no vehicle is loaded.
 */
package se.evtanor.vcc.servicebooking.usecase.services

import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.DealerServicesResp

interface FetchPrimaryServicesUseCase {
    suspend operator fun invoke(dealerId: String): Result<DealerServicesResp>

    companion object
}

fun FetchPrimaryServicesUseCase.Companion.build(
    dsbUserRepository: DsbUserRepository,
    fetchPrimaryServicesWithProvidedMileageUseCase: FetchPrimaryServicesWithProvidedMileageUseCase,
    fetchPrimaryServicesWithServiceProgramUseCase: FetchPrimaryServicesWithServiceProgramUseCase
) = object : FetchPrimaryServicesUseCase {
    override suspend fun invoke(dealerId: String): Result<DealerServicesResp> {
        val vehicleModel = dsbUserRepository.vehicleFlow.value
        // The `!= true` check treats a null vehicle, or a null flag, the same as a connected
        // vehicle.
        return if (vehicleModel?.isNonConnected != true) {
            fetchPrimaryServicesWithServiceProgramUseCase(dealerId)
        } else {
            fetchPrimaryServicesWithProvidedMileageUseCase(dealerId)
        }
    }
}
