/*
 * Contract for starting and stopping beacon scanning and for adding or removing one vehicle's
 * session.
 */
package com.galrebex.vocmosdk.business.vehicle

import com.galrebex.vocmosdk.business.vehicle.entities.VehicleData

internal interface VehicleScanner {
    fun startScanningForBeacon()
    fun stopScanningForBeacon()
    fun addVehicleSession(vehicleData: VehicleData)
    fun removeVehicleSession(vehicleData: VehicleData)
}
