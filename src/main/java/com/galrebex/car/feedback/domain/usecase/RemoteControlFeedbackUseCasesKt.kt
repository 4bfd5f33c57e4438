package com.galrebex.car.feedback.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import app.vehicle.actions.VinActionHandler
import org.koin.core.scope.Scope

/**
 * This resolves the handler when called and returns refreshVehicle bound to that instance.
 */
fun Scope.registerRemoteControlFeedbackUseCase(): (Vin) -> Unit =
    remoteControlFeedbackTriggerRepository()::refreshVehicle

fun Scope.unregisterRemoteControlFeedbackUseCase(): () -> Unit =
    remoteControlFeedbackTriggerRepository()::refreshAll

/**
 * Koin get() throws if no VinActionHandler can be resolved.
 */
private fun Scope.remoteControlFeedbackTriggerRepository(): VinActionHandler = get()
