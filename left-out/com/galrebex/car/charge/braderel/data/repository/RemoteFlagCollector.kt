/*
 * Collects a stream of booleans for one vin and starts status observation on the repository each
 * time a true value arrives.
 */
package com.galrebex.car.charge.braderel.data.repository

import kotlinx.coroutines.flow.FlowCollector

internal class RemoteFlagCollector(
    private val repository: ChargeLimitSettingRepositoryImpl,
    private val vin: String,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onRemoteFlag(value)
    }

    private suspend fun onRemoteFlag(isRemote: Boolean) {
        // False values are dropped with no effect.
        if (isRemote) {
            repository.observeChargeLimitStatus(vin)
        }
    }
}
