package se.evtanor.vcc.vehicle.connectedcar

import com.galrebex.vocmosdk.business.soldero.model.ErsStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import remotestart.SoldeRoService

fun C3FirstLegacyAsyncVehicle.flatMapLatestStatus(): Flow<ErsStatus?> {
    // flatMapLatest cancels the previous service's status flow on each new service, so statuses
    // always come from the latest one.
    return service().flatMapLatest {
        // Falls back to a single null status when the service has no remote start support
        withVehicleService { vehicleService ->
            (vehicleService as? SoldeRoService)?.status
        } ?: flowOf(null)
    }
}
