/*
 * Combines the connected C3 car list and the non-connected vehicle list into one list of
 * VehicleService by handing both to the repository's callMergeVehicles.
 */
package se.evtanor.vcc.vehicle.repository

import com.galrebex.observability.traces.domain.span.Span
import se.evtanor.vcc.vehicle.connectedcar.C3FirstLegacyAsyncVehicle
import se.evtanor.vcc.vehicle.nonconnected.domain.NonConnectedVehicle
import vehicle.info.VehicleService

private suspend fun C3FirstLegacyAsyncVehicleRepositoryImpl.mergeVehiclesBlock(
    span: Span,
    c3Cars: List<C3FirstLegacyAsyncVehicle>,
    nonConnected: List<NonConnectedVehicle>
): List<VehicleService> {
    // The non-connected list is passed as brisaVo, and the merge result is returned unchanged.
    return callMergeVehicles(
        legacyVehicles = c3Cars,
        brisaVo = nonConnected
    )
}
