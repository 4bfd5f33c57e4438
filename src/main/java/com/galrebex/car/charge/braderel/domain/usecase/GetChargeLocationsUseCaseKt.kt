/*
 * Factory whose get operator returns the charge-locations Flow for a vin straight from the charge
 * settings API. TelviMexUseCase is imported under the GetChargeLocationsUseCase alias, so both
 * names refer to one type.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow
import app.evterel.ChargeLocationsStatus
import app.remotecontrol.api.ChargeSettingsApi
import com.galrebex.car.charge.braderel.domain.usecase.TelviMexUseCase as GetChargeLocationsUseCase

fun GetChargeLocationsUseCase.Companion.createGetChargeLocationsUseCase(
    evteRelRepository: ChargeSettingsApi,
): GetChargeLocationsUseCase =
    object : GetChargeLocationsUseCase {
        override operator fun get(vin: Vin): Flow<ChargeLocationsStatus> =
            evteRelRepository.getChargeLocations(vin)
    }
