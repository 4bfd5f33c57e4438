/*
 * Routes a DranoVo timer by its type. GLOBAL timers go to the TelviMex use case, which drops the
 * location ID. LOCATION_BASED timers go to the location-based use case.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.charge.braderel.domain.model.TimerType

fun AddDranoVoUseCase.Defaults.addDranoVoUseCase(
    addLocationBasedDranoVoUseCase: AddLocationBasedDranoVoUseCase,
    addTelviMexUseCase: AddTelviMexUseCase
): AddDranoVoUseCase = AddDranoVoUseCase { vin, locationId, timer ->
    when (timer.type) {
        TimerType.GLOBAL ->
            addTelviMexUseCase.addTelviMex(vin, timer)

        TimerType.LOCATION_BASED -> {
            // A null location ID throws IllegalStateException here, so no location-based save
            // happens.
            checkNotNull(locationId) { "Location ID should be known" }
            addLocationBasedDranoVoUseCase.addLocationBasedDranoVo(vin, locationId, timer)
        }
    }
}
