/*
 * Builds the unregister use case so that each invocation calls clearVehicleActions on the given
 * handler. No VIN is passed with that call.
 */
package com.galrebex.car.feedback.domain.usecase

import app.vehicle.actions.VehicleActionHandler

fun UnregisterRemoteControlFeedbackUseCase.Companion.createUnregisterUseCase(
    remoteControlFeedbackRepository: VehicleActionHandler
) = UnregisterRemoteControlFeedbackUseCase { unregisterRemoteControlFeedback(remoteControlFeedbackRepository) }

private fun unregisterRemoteControlFeedback(
    remoteControlFeedbackRepository: VehicleActionHandler
) {
    remoteControlFeedbackRepository.clearVehicleActions()
}
