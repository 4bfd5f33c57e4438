/*
 * Refreshes the cached C3 car list and, on success, reloads classic vehicles, publishes the
 * vehicle list and updates incomplete pairing. Fetching and writing the cache happen under
 * getVocmoVehiclesMutex so that concurrent syncs do not interleave.
 */
package se.evtanor.vcc.vehicle.repository

import com.galrebex.observability.traces.domain.span.Span
import kotlin.Result
import kotlinx.coroutines.sync.withLock
import se.evtanor.vcc.vehicle.connectedcar.C3FirstLegacyAsyncVehicle
import se.evtanor.vcc.vehicle.connectedcar.GetC3FirstVehicleListUseCase

internal suspend fun C3FirstLegacyAsyncVehicleRepositoryImpl.syncC3Cars(
    span: Span,
    getC3VehicleList: GetC3FirstVehicleListUseCase
): Result<List<C3FirstLegacyAsyncVehicle>> {
    val result = getVocmoVehiclesMutex.withLock {
        // The use case receives the currently cached cars, and only a successful result replaces
        // the cache.
        val result = getC3VehicleList(
            vehicles = getC3Vehicles()
        )
        result.onSuccess { cars -> setC3Vehicles(cars) }
        result
    }
    // On failure none of the follow-up steps run, and the failed Result is returned.
    result.onSuccess {
        callLoadClassicLegacyVehicles()
        val cache = getVocmoVinsCache()
        // Publish right away, or in the background on the application scope
        if (!cache.isVocmoVinsEmpty()) {
            publishVehicles()
        } else {
            publishVehiclesInScope(getApplicationCoroutineScope())
        }
        callUpdateIncompletePairing(it)
    }
    return result
}
