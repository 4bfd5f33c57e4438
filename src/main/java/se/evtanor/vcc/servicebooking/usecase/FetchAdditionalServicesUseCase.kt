/*
 * Additional services for a retailer and the chosen primary services. Unlike
 * DataManager.getAdditionalServices, it takes no VIN.
 */
package se.evtanor.vcc.servicebooking.usecase

import se.evtanor.vcc.servicebooking.domain.model.AdditionalServiceModel
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel

interface FetchAdditionalServicesUseCase {
    suspend operator fun invoke(
        retailerId: String,
        selectedPrimaryServices: List<ServiceModel>
    ): Result<List<AdditionalServiceModel>>
}
