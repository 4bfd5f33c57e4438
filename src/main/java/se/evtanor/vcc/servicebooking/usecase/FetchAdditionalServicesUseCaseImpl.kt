/*
 * Fetches the additional services a retailer offers for the chosen primary services on the current
 * user's vehicle. A restricted market fails with ProductDoNotApplyThrowable before anything else
 * is checked. A missing VIN fails with NoVehicleVinThrowable. Otherwise the repository's result is
 * returned as it is.
 */
package se.evtanor.vcc.servicebooking.usecase

import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.model.AdditionalServiceModel
import se.evtanor.vcc.servicebooking.domain.model.NoVehicleVinThrowable
import se.evtanor.vcc.servicebooking.domain.model.ProductDoNotApplyThrowable
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel
import se.evtanor.vcc.servicebooking.repository.AdditionalServicesRepository
import se.evtanor.vcc.servicebooking.utils.isMarketRestricted

internal class FetchAdditionalServicesUseCaseImpl(
    private val repository: AdditionalServicesRepository,
    private val userRepository: DsbUserRepository,
    private val feature: Feature
) : FetchAdditionalServicesUseCase {

    override suspend fun invoke(
        retailerId: String,
        selectedPrimaryServices: List<ServiceModel>
    ): Result<List<AdditionalServiceModel>> {
        // A null market skips the restriction check rather than failing.
        feature.market?.let {
            if (it.isMarketRestricted()) {
                return Result.failure(ProductDoNotApplyThrowable())
            }
        }
        userRepository.vin()?.let { vin ->
            repository.setLoading(false)
            // Services without a code are left out of the request. For example, three selected
            // services, one with a null code, send two codes.
            return repository.getAdditionalServices(
                vin = vin,
                retailerId = retailerId,
                serviceCodes = selectedPrimaryServices.mapNotNull { it.code },
                language = feature.deviceLanguage
            ).also {
                // A Result is either a success or a failure, so exactly one of these two checks
                // calls setLoading(true) after the request.
                if (it.isSuccess) {
                    repository.setLoading(true)
                }
                if (it.exceptionOrNull() != null) {
                    repository.setLoading(true)
                }
            }
        }

        return Result.failure(NoVehicleVinThrowable())
    }
}
