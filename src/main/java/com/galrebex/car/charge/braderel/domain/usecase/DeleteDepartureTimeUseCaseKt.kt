/*
 * Factory that builds a DeleteDepartureTimeUseCase, which hands each delete straight to the
 * departure timer API.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import app.remotecontrol.api.DepartureTimerApi

fun DeleteDepartureTimeUseCase.Companion.createDeleteDepartureTimeUseCase(
    departureTimeRepository: DepartureTimerApi,
) = object : DeleteDepartureTimeUseCase {
    override fun deleteDepartureTime(vin: Vin, locationId: String, departureTimeId: String) {
        // Nothing is checked or returned here, so success or failure is left to the API.
        departureTimeRepository.deleteDepartureTime(
            vin, locationId, departureTimeId)
    }
}
