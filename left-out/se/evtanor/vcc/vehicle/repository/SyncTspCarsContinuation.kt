/*
 * Passes the getTspCars list to the sync use case and, on success, stores the returned vehicles
 * through setTspCars.
 */
package se.evtanor.vcc.vehicle.repository

import com.galrebex.observability.traces.domain.span.Span
import kotlin.Result

private suspend fun VehicleRepositoryImpl.syncTspCarsContinuation(
    span: Span
): Result<Unit> {
    val invokeSyncTspVehiclesUseCase = getSyncTspVehiclesUseCase()
    return invokeSyncTspVehiclesUseCase(getTspCars())
        .mapCatching { tspVehicles ->
            setTspCars(tspVehicles)
        }
}
