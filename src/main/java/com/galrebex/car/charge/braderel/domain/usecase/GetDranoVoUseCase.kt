/*
 * Internal contract that suspends until it returns a single DranoVo for a VIN and timer type,
 * instead of a stream.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.charge.braderel.domain.model.TimerType
import com.galrebex.car.information.domain.entity.Vin
import app.evterel.DranoVo

internal fun interface GetDranoVoUseCase {
    suspend fun getDranoVo(vin: Vin, timerType: TimerType): DranoVo

    companion object
}
