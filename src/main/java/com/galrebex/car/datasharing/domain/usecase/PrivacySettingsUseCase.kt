/*
 * Turns the data-sharing channel from the Koin scope into plain functions that observe per-VIN
 * state and clear status.
 */
package com.galrebex.car.datasharing.domain.usecase

import com.galrebex.car.datasharing.domain.entity.DataSharingState
import datasharing.DataSharingChannel
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.scope.Scope

/**
 * The bound reference keeps the channel resolved during this call.
 */
fun Scope.getDataSharingThroughGrpcUseCase(): (String) -> StateFlow<DataSharingState?> {
    return remoteSharingRepository()::observeState
}

fun Scope.closeAllDataSharingChannelsAndClearStatusUseCase(): () -> Unit {
    return remoteSharingRepository()::clearStatus
}

private fun Scope.remoteSharingRepository(): DataSharingChannel = get()
