/*
 * Builds a DranoVoUseCase that chooses its source by timer type: location-based timers go to the
 * location timer use case with both IDs, and global timers go to the VIN-only timer lookup, which
 * ignores any IDs passed.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.charge.braderel.domain.model.TimerType
import com.galrebex.car.information.domain.entity.Vin

fun DranoVoUseCase.Companion.createDranoVoUseCase(
    getEvteRelTimerUseCase: LocationTimerUseCase,
    getTelviMexUseCase: GetTimerUseCase,
) =
    DranoVoUseCase { vin: Vin, locationId: String?, timerId: String?, timerType: TimerType ->
        when (timerType) {
            TimerType.LOCATION_BASED -> {
                // checkNotNull throws IllegalStateException with this message, so a LOCATION_BASED
                // call with locationId = null fails here before any lookup starts.
                val itLocationId = checkNotNull(locationId) { "Location ID should be known" }
                val itTimerId = checkNotNull(timerId) { "Timer ID should be known" }
                getEvteRelTimerUseCase.get(vin, itLocationId, itTimerId)
            }
            TimerType.GLOBAL -> getTelviMexUseCase.getTimer(vin)
        }
    }
