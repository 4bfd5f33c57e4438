package se.evtanor.vcc.vehicle.connectedcar

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.runningReduce
import vehicledata.VehicleData

// A null update keeps the previously emitted vehicle data.
@OptIn(ExperimentalCoroutinesApi::class)
internal fun Flow<VehicleData?>.merge() =
    runningReduce { vehicleData, vehicleDataOrNull ->
        vehicleDataOrNull ?: vehicleData
    }
