/*
 * Factory that binds UpdateDepartureTimeUseCase to the departure timer API. Each call forwards
 * vin, location id and the DepartureTime in the same order.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import app.evterel.DepartureTime
import app.remotecontrol.api.DepartureTimerApi

fun UpdateDepartureTimeUseCase.Companion.createUpdateDepartureTimeUseCase(
    departureTimeRepository: DepartureTimerApi,
) =
    object : UpdateDepartureTimeUseCase {
        override fun updateDepartureTime(
            vin: Vin,
            locationId: String,
            departureTime: DepartureTime
        ) {
            // No result or error comes back through this use case.
            departureTimeRepository.updateDepartureTime(
                vin, locationId, departureTime
            )
        }
    }
