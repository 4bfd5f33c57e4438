package com.galrebex.car.garage.data.info

import com.galrebex.car.information.domain.entity.CarInformation
import kotlinx.coroutines.flow.map
import com.galrebex.car.garage.data.info.GetSelectedCarInfoUseCase
import selectedvin.GetSelectedVinUseCase

/**
 * Builds a use case whose flow emits car information for the selected car,
 * or null when no car is selected or the information could not be loaded.
 *
 * @param getSelectedVin [selectedvin.GetSelectedVinUseCase].
 * @param carInformationUseCase loads car information for a VIN.
 */
fun GetSelectedCarInfoUseCase.Companion.build(
    carInformationUseCase: suspend (vin: String) -> Result<CarInformation>,
    getSelectedVin: GetSelectedVinUseCase,
): GetSelectedCarInfoUseCase = GetSelectedCarInfoUseCase {
    // Emits again whenever the selected VIN changes.
    getSelectedVin().map { vin ->
        vin?.let {
            // A failed load yields null, the same as no selected car, so the error is dropped.
            carInformationUseCase.invoke(it.value).getOrNull()
        }
    }
}
