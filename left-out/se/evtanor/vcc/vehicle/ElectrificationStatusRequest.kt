/*
 * Callable wrapper that asks the repository for electrification status when invoked.
 */
package se.evtanor.vcc.vehicle

import kotlinx.coroutines.CoroutineScope

private class ElectrificationStatusRequest(private val repo: VocmoVehicleRepositoryImpl) {
    suspend operator fun invoke(scope: CoroutineScope) {
        repo.requestElectrificationStatus()
    }
}
