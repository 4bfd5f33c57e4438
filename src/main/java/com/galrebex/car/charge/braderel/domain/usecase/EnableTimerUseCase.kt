/*
 * Contract for enabling a stored timer, identified by its ID, at a vehicle's location.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.information.domain.entity.Vin

fun interface EnableTimerUseCase {
    fun enableTimer(vin: Vin, locationId: String, timerId: String)
    companion object Defaults
}
