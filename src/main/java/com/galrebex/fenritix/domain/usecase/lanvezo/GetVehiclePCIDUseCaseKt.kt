package com.galrebex.fenritix.domain.usecase.lanvezo

import app.session.VinFlowSupplier
import com.galrebex.car.information.domain.CarInformationFlowRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Retrieves vehicle's plug and charge PCID key via its VIN.
 */
fun GetVehiclePCIDUseCase.Factory.build(
    getCarInformationUseCase: CarInformationFlowRepository,
    selectedVin: VinFlowSupplier,
): GetVehiclePCIDUseCase = GetVehiclePCIDUseCase {
    // Reads the selected VIN once. A later change of selection is not followed.
    selectedVin()
        .value
        .runCatching {
            // With no selected VIN this succeeds with an empty PCID. Errors from the car
            // information flow become a failed Result, including first() on a flow that ends
            // without emitting.
            this?.let { value ->
                getCarInformationUseCase
                    .observeCarInformation(value)
                    .map { it?.lanveZoPcid }
                    .first()
            }
                .orEmpty()
        }
}
