/*
 * Contract that returns a Flow of DranoVo for a vehicle and timer type; location and timer IDs are
 * nullable because the factory in this package needs them only for LOCATION_BASED timers.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.charge.braderel.domain.model.TimerType
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow
import app.evterel.DranoVo

fun interface DranoVoUseCase {
    fun observeDranoVo(
        vin: Vin,
        locationId: String?,
        timerId: String?,
        timerType: TimerType,
    ): Flow<DranoVo>

    companion object
}
