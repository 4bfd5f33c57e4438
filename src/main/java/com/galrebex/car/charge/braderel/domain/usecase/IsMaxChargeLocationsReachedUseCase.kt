/*
 * Reports for each VIN, as a Flow of Booleans, whether the charge-location limit is reached.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

fun interface IsMaxChargeLocationsReachedUseCase {
    fun isMaxNumberOfChargeLocationsReached(vin: Vin): Flow<Boolean>

    companion object
}
