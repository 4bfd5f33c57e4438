/*
 * Contract that exposes a vehicle's charge-now status, keyed by vin, as a Flow; the companion
 * holds factories.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.charge.braderel.domain.model.ChargeNowStatus
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

interface GetChargeNowStatusUseCase {
    fun getChargeNowStatus(vin: Vin): Flow<ChargeNowStatus>

    companion object
}
