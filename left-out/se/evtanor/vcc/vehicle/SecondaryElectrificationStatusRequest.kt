/*
 * Callable wrapper that asks the repository for secondary electrification status on each
 * invocation.
 */
package se.evtanor.vcc.vehicle

import kotlinx.coroutines.CoroutineScope

private class SecondaryElectrificationStatusRequest(private val repo: VocmoVehicleRepositoryImpl) {
    suspend operator fun invoke(scope: CoroutineScope) {
        repo.requestSecondaryElectrificationStatus()
    }
}
