/*
 * Streams the ChargeTimer for one VIN as a Flow; its factory binds DranoVoRepository.getTimer.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import app.evterel.DranoVo as ChargeTimer
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

fun interface GetTimerUseCase {
    fun getTimer(vin: Vin): Flow<ChargeTimer>

    companion object
}
