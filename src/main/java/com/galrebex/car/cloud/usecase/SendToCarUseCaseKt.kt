/*
 * Exposes the send-to-car repository's operations as plain function values resolved from a Koin
 * scope. Callers then depend on function types rather than on the repository class.
 */
package com.galrebex.car.cloud.usecase

import app.state.OperationState
import com.galrebex.car.cloud.repository.SendToCarRepository
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.scope.Scope

fun Scope.sendToCarUseCase(): (destination: String, lat: Double, lon: Double, name: String) -> Unit {
    return sendToCarRepository()::sendPoi
}

fun Scope.getSendToCarInvocationStatusUseCase(): (destination: String) -> StateFlow<OperationState> {
    return sendToCarRepository()::observeStatus
}

/**
 * Both use cases bind their method reference to the instance resolved at the moment they are
 * created.
 */
fun Scope.sendToCarRepository(): SendToCarRepository = get()
