/*
 * Fetches the additional services a retailer offers for the current vehicle, given the primary
 * services already chosen. It rejects North American markets and vehicles without a VIN. Otherwise
 * it sends the codes of the chosen services to the repository with the device language, wraps the
 * request in the repository's loading flag, and returns the repository's result unchanged.
 */
package se.evtanor.vcc.servicebooking.usecase.services

import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.model.AdditionalServiceModel
import se.evtanor.vcc.servicebooking.domain.model.NoVehicleVinThrowable
import se.evtanor.vcc.servicebooking.domain.model.ProductDoNotApplyThrowable
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel
import se.evtanor.vcc.servicebooking.repository.AdditionalServicesRepository
import se.evtanor.vcc.servicebooking.usecase.vehicle.GetVehicleMarketUseCase
import se.evtanor.vcc.servicebooking.utils.getDeviceLanguage
import se.evtanor.vcc.servicebooking.utils.isNorthAmericanMarket

class FetchAdditionalServicesUseCaseImpl(
    val repository: AdditionalServicesRepository,
    val userRepository: DsbUserRepository,
    val getVehicleMarketUseCase: GetVehicleMarketUseCase,
) : FetchAdditionalServicesUseCase {
    override suspend fun invoke(
        retailerId: String,
        selectedPrimaryServices: List<ServiceModel>,
    ): Result<List<AdditionalServiceModel>> {
        val market = getVehicleMarketUseCase()

        // A null market does not block the request; only a known North American market fails with
        // ProductDoNotApplyThrowable.
        if (market != null && market.isNorthAmericanMarket()) {
            return Result.failure(ProductDoNotApplyThrowable())
        }

        val vin = userRepository.vin

        if (vin == null) {
            return Result.failure(NoVehicleVinThrowable())
        }

        // The flag is set to false before the request and back to true once the request has either
        // succeeded or failed.
        repository.setLoading(false)

        val locale = getDeviceLanguage()


        // only services with a code are sent
        val jsonObject = arrayListOf<String>()
        // Services with a null code are dropped, so picking two services where one has no code
        // sends a one-item list.
        selectedPrimaryServices.forEach { service -> service.code?.let { jsonObject.add(it) } }

        val result =
            repository.getAdditionalServices(vin, retailerId, jsonObject, locale)
        if (result.isSuccess) {
            repository.setLoading(true)
        }

        // error
        val error = result.exceptionOrNull()

        error?.let {
            repository.setLoading(true)
        }

        return result
    }
}
