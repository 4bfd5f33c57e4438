package se.evtanor.vcc.vehicle.connectedcar

import com.galrebex.vocmosdk.business.soldero.model.ErsStatus
import kotlinx.coroutines.flow.Flow
import remotestart.SoldeRoService
import vehicle.info.VehicleService

/** Value is null if the service does not support engine remote start. */
suspend fun VehicleService.soldeRoStatus(): Flow<ErsStatus?>? =
    (this as? SoldeRoService)?.getStatusFlow()
