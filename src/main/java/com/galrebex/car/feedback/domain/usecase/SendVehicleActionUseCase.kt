/*
 * Declares a single-method use case that sends one vehicle action.
 */
package com.galrebex.car.feedback.domain.usecase

import feedback.domain.action.VehicleAction

fun interface SendVehicleActionUseCase {
    fun send(vehicleAction: VehicleAction)

    companion object
}
