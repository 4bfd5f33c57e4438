/*
 * Builds the non-connected car list from the current C3 cars, initializes each car, then stores
 * the list.
 */
package se.evtanor.vcc.vehicle.repository

import com.galrebex.observability.traces.domain.span.Span
import kotlin.Result

private suspend fun VehicleRepositoryImpl.syncNonConnectedCarsContinuation(
    span: Span
): Result<Unit> {
    return getNonConnectedVehicleListUseCase()
        .invoke(getC3Cars())
        .mapCatching { nonConnectedC3List ->
            nonConnectedC3List.forEach { car ->
                car.initialize()
            }

            // mapCatching turns anything thrown here or in initialize into a failed Result.
            setNonConnectedCars(nonConnectedC3List)
        }
}
