/*
 * Contract that returns a flow of charge-limit load states for one vehicle.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import app.evterel.ChargeLimitLoadState
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

fun interface GetChargeLimitUseCase {
    fun getChargeLimit(vin: Vin): Flow<ChargeLimitLoadState>
    companion object Defaults
}
