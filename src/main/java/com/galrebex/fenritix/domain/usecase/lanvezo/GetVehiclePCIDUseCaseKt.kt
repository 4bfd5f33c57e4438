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
): GetVehiclePCIDUseCase = object : GetVehiclePCIDUseCase {
    // An object, not a SAM lambda: the suspend SAM lambda handed its Result back boxed (ClassCastException).
    // Reads the selected VIN once. A later change of selection is not followed.
    override suspend fun invoke(): Result<String> = selectedVin()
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
