/*
 * Builds the send use case by passing each action unchanged to the handler's dispatchAction. The
 * private helper adds no checks, filtering or retries of its own.
 */
package com.galrebex.car.feedback.domain.usecase

import app.vehicle.actions.VehicleActionHandler
import feedback.domain.action.VehicleAction

fun SendVehicleActionUseCase.Companion.createSendVehicleActionUseCase(
    remoteControlFeedbackRepository: VehicleActionHandler
) = SendVehicleActionUseCase { vehicleAction ->
    sendVehicleAction(
        remoteControlFeedbackRepository,
        vehicleAction
    )
}

private fun sendVehicleAction(
    remoteControlFeedbackRepository: VehicleActionHandler,
    vehicleAction: VehicleAction
) {
    remoteControlFeedbackRepository.dispatchAction(vehicleAction)
}
