/*
 * Drop-off options for a dealer and the chosen primary services. Unlike
 * DataManager.getDropOffOptions, it takes no VIN.
 */
package se.evtanor.vcc.servicebooking.usecase

import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel

interface FetchDropoffOptionUseCase {
    suspend operator fun invoke(
        dealerId: String,
        selectedPrimaryServices: List<ServiceModel>
    ): Result<List<DropOffOptionModel>>
}
