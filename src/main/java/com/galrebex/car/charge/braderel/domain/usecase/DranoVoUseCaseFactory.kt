/*
 * Builds a GetDranoVoUseCase that returns an empty default timer, picking the global or
 * location-based use case passed in by TimerType.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import app.evterel.DranoVo as ChargeTimer
import com.galrebex.car.charge.braderel.domain.model.TimerType
import com.galrebex.car.information.domain.entity.Vin

internal fun GetDranoVoUseCase.Companion.createDranoVoUseCase(
    getDefaultEmptyLocationBasedDranoVoUseCase: GetDefaultEmptyLocationTimerUseCase,
    getDefaultEmptyTelviMexUseCase: GetDefaultEmptyGlobalTimerUseCase,
) = object : GetDranoVoUseCase {
    // With no else branch, every new TimerType value must get its own branch here.
    override suspend fun getDranoVo(vin: Vin, type: TimerType): ChargeTimer = when (type) {
        // The vin is unused here because the global use case takes no arguments.
        TimerType.GLOBAL -> getDefaultEmptyTelviMexUseCase()
        TimerType.LOCATION_BASED -> getDefaultEmptyLocationBasedDranoVoUseCase(vin)
    }
}
