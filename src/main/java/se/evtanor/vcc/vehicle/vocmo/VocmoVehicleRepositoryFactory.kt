/*
 * Builds one repository per vehicle from its SDK handle and info; the empty companion allows
 * extension factories.
 */
package se.evtanor.vcc.vehicle.vocmo

import com.galrebex.vocmosdk.api.VocmoVehicle
import com.galrebex.vocmosdk.api.entities.VehicleInfo

internal interface VocmoVehicleRepositoryFactory {

    fun create(
        vehicle: VocmoVehicle,
        info: VehicleInfo
    ): VocmoVehicleRepositoryImpl

    companion object
}
