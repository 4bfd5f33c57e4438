package se.evtanor.vcc.vocmo

import com.galrebex.vocmosdk.api.VocmoVehicle
import com.galrebex.vocmosdk.api.VocmoVehicleManager
import com.galrebex.vocmosdk.api.entities.VehicleInfo

internal interface VocmoVehiclesDataSource {
    /**
     * Vehicles are keyed by their VehicleInfo. Failures are carried in the Result.
     */
    suspend fun getVehicles(): Result<Map<VehicleInfo, VocmoVehicle>>

    /**
     * Null until the SDK has been initialized by a successful [getVehicles].
     */
    fun getVehicleManager(): VocmoVehicleManager?
}
