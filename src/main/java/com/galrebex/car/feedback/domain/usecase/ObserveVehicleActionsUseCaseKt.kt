/*
 * Builds the observe use case over a VehicleActionHandler. Each invocation calls observeActions on
 * the handler again and returns that StateFlow instead of caching it.
 */
package com.galrebex.car.feedback.domain.usecase

import app.vehicle.actions.VehicleActionHandler
import kotlinx.coroutines.flow.StateFlow
import feedback.domain.action.VehicleAction

fun ObserveVehicleActionsUseCase.Companion.createObserveVehicleActionsUseCase(
    remoteControlFeedbackRepository: VehicleActionHandler,
) = ObserveVehicleActionsUseCase { getVehicleActionFlow(remoteControlFeedbackRepository) }

private fun getVehicleActionFlow(
    remoteControlFeedbackRepository: VehicleActionHandler,
): StateFlow<VehicleAction?> = remoteControlFeedbackRepository.observeActions()
