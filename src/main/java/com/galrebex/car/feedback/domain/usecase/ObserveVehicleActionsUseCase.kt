/*
 * Exposes a nullable vehicle action as a StateFlow, which always holds a latest value.
 */
package com.galrebex.car.feedback.domain.usecase

import kotlinx.coroutines.flow.StateFlow
import feedback.domain.action.VehicleAction

fun interface ObserveVehicleActionsUseCase {
    operator fun invoke(): StateFlow<VehicleAction?>

    companion object
}
