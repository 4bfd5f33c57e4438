/*
 * Wraps syncC3Cars in a non-root trace span named "Sync C3 cars" in the start-up span cluster and
 * passes that span into the sync.
 */
package se.evtanor.vcc.vehicle.repository

import com.galrebex.observability.traces.domain.span.withSpan
import se.evtanor.vcc.vehicle.connectedcar.GetC3FirstVehicleListUseCase

private suspend fun C3FirstLegacyAsyncVehicleRepositoryImpl.syncC3CarsSpan(
    getC3VehicleList: GetC3FirstVehicleListUseCase
) = withSpan(
    "Sync C3 cars",
    spanClusterName = "startUpSpanClusterName",
    isRoot = false
) { syncC3Cars(it, getC3VehicleList) }
