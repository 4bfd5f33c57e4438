/*
 * Loads the additional services a retailer offers for the chosen primary services, using the
 * vehicle's VIN. It rejects US or Canada markets and a missing VIN before any repository call. It
 * also brackets the fetch with completion flags on ServicesRepository: false while the request
 * runs, and true once it has finished either way.
 */
package com.galrebex.servicebooking.data.usecases.services

import com.galrebex.servicebooking.data.repository.ServicesRepository
import com.galrebex.servicebooking.data.utils.isUsOrCanada
import com.galrebex.servicebooking.domain.errors.NoVehicleVinThrowable
import com.galrebex.servicebooking.domain.errors.ProductDoNotApplyThrowable
import app.res.currentLanguage
import booking.model.AdditionalServiceModel
import booking.model.ServiceModel
import servicebooking.data.RetailerServiceLoader
import app.booking.api.BookingDraft
import app.common.functional.TitleSupplier

class FetchAdditionalServicesUseCaseImpl(
    private val repository: ServicesRepository,
    private val userRepository: BookingDraft,
    private val getVehicleMarketUseCase: TitleSupplier
) : RetailerServiceLoader {
    override suspend fun fetchServicesForRetailer(
        retailerId: String,
        selectedPrimaryServices: List<ServiceModel>
    ): Result<List<AdditionalServiceModel>> {

        // A null market skips this check, and the fetch goes ahead.
        getVehicleMarketUseCase.invoke()?.let {
            if (it.isUsOrCanada()) {
                return Result.failure(ProductDoNotApplyThrowable())
            }
        }

        val vin = userRepository.getVehicleVin()
            ?: return Result.failure(NoVehicleVinThrowable())

        repository.markCompleted(completed = false)

        // Services without a code are dropped. For example, three services coded A, null and B
        // send [A, B].
        val codes: List<String> = selectedPrimaryServices.mapNotNull { it.code }
        val result = repository.fetchServices(vin, retailerId, codes, currentLanguage())
        // Together with the exceptionOrNull branch below, this sets completed to true on both
        // success and failure. The result itself is returned unchanged.
        if (result.isSuccess) {
            repository.markCompleted(completed = true)
        }
        result.exceptionOrNull()?.run {
            repository.markCompleted(completed = true)
        }

        return result
    }
}
