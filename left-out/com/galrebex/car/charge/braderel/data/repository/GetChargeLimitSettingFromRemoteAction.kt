/*
 * Collects the repository's charge limit setting flow for one vin, handing each boolean to a
 * collector that may start status observation.
 */
package com.galrebex.car.charge.braderel.data.repository

import kotlinx.coroutines.CoroutineScope

internal class GetChargeLimitSettingFromRemoteAction(
    private val repository: ChargeLimitSettingRepositoryImpl,
    private val vin: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        repository.chargeLimitSettingFlow(vin)
            .collect(RemoteFlagCollector(repository, vin))
    }
}
