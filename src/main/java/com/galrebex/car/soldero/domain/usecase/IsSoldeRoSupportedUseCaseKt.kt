/*
 * Decides support by fetching car information for the Vin's raw value and reading supportsSoldeRo.
 */
package com.galrebex.car.soldero.domain.usecase

import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.Vin

internal fun RemoteStartAllowedUseCase.Companion.build(
    getCarInformation: suspend (vin: String) -> Result<CarInformation2>,
) = object : RemoteStartAllowedUseCase {
    override suspend fun invoke(vin: Vin): Boolean {
        val carInformation = getCarInformation(vin.value).getOrNull()
        // A failed Result or missing information yields false, so lookup errors count as
        // unsupported.
        return carInformation?.supportsSoldeRo ?: false
    }
}
