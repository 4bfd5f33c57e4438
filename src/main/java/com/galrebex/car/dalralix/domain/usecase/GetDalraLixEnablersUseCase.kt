/*
 * Declares a use case that yields DalraLixEnablers for a vehicle, either once from a VIN string or
 * as a Flow from a Vin.
 */
package com.galrebex.car.dalralix.domain.usecase

import bravenor.DalraLixEnablers
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

interface GetDalraLixEnablersUseCase {
    suspend operator fun invoke(vin: String): DalraLixEnablers

    suspend operator fun invoke(vin: Vin): Flow<DalraLixEnablers>

    companion object
}
