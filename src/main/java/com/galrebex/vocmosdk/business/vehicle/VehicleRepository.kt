/*
 * Contract for vehicle access: built vehicle objects held in memory, and paired vehicle records
 * looked up or deleted per user id. Storage-backed operations suspend; the two in-memory
 * operations don't.
 */
package com.galrebex.vocmosdk.business.vehicle

import com.galrebex.vocmosdk.api.VocmoVehicleInternal
import com.galrebex.vocmosdk.business.vehicle.entities.VehicleData
import com.galrebex.vocmosdk.configuration.entities.Configuration

internal interface VehicleRepository {
    fun getCreatedVehicles(): List<VocmoVehicleInternal>
    suspend fun getOrNull(vehicleData: VehicleData?, configuration: Configuration): VocmoVehicleInternal?
    suspend fun deleteVehicle(vehicleData: VehicleData)
    fun deleteVehiclesFromMemory()
    suspend fun deleteAllVehicles(volvoId: String)
    suspend fun getPairedVehicle(volvoId: String, vin: String): VehicleData?
    suspend fun getAllPairedVehicles(volvoId: String): List<VehicleData>
}
