/*
 * Fetches a dealer's services using the current vehicle's VIN, market and stored mileage, together
 * with the device language. If the VIN, market or mileage is missing, no request is made and the
 * call fails with EmptyDataThrowable. Otherwise the repository's result is returned as is.
 */
package se.evtanor.vcc.servicebooking.usecase.services

import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.DealerServicesResp
import se.evtanor.vcc.servicebooking.domain.model.EmptyDataThrowable
import se.evtanor.vcc.servicebooking.repository.DealerServicesRepository
import se.evtanor.vcc.servicebooking.usecase.vehicle.GetVehicleMarketUseCase
import se.evtanor.vcc.servicebooking.utils.getDeviceLanguage

interface FetchPrimaryServicesWithProvidedMileageUseCase {
    suspend operator fun invoke(dealerId: String): Result<DealerServicesResp>

    companion object
}

/**
 * Fetch dealer/retailer services based on provided mileage
 */
fun FetchPrimaryServicesWithProvidedMileageUseCase.Companion.build(
    dealerServicesRepository: DealerServicesRepository,
    dsbUserRepository: DsbUserRepository,
    getVehicleMarketUseCase: GetVehicleMarketUseCase
) = object : FetchPrimaryServicesWithProvidedMileageUseCase {
    override suspend fun invoke(dealerId: String): Result<DealerServicesResp> {
        val vin = dsbUserRepository.vin
        // Mileage comes from the vehicle flow's current value, so it is null when no vehicle has
        // been loaded yet.
        val mileage = dsbUserRepository.vehicleFlow.value?.mileage

        val locale = getDeviceLanguage()
        val market = getVehicleMarketUseCase()

        return if (vin != null && market != null && mileage != null) {
            dealerServicesRepository.getServices(
                vin = vin,
                dealerId = dealerId,
                mileage = mileage,
                language = locale,
                market = market
            )
        } else {
            Result.failure(EmptyDataThrowable())
        }
    }

}
