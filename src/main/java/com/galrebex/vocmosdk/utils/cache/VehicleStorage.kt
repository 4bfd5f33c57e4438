/*
 * Declares the suspending cache operations for vehicles: store them, find them by VIN, user or
 * device SKI, and remove them.
 */
package com.galrebex.vocmosdk.utils.cache

import com.galrebex.vocmosdk.business.vehicle.entities.VehicleData

interface VehicleStorage {
    suspend fun cacheVehicle(vehicleData: VehicleData)
    suspend fun containsVin(vin: String): Boolean
    suspend fun getAllCachedVehicles(): List<VehicleData>?
    suspend fun getAllCachedVehiclesForUser(volvoId: String): List<VehicleData>
    suspend fun getCachedVehicleByDeviceSki(ski: ByteArray): VehicleData?
    suspend fun getCachedVehicleForUser(volvoId: String, vin: String): VehicleData?
    suspend fun removeAllCachedVehicles()
    suspend fun removeAllCachedVehiclesForUser(volvoId: String)
    suspend fun removeCachedVehicle(vin: String)
    /**
     * The parameter order here is vin then volvoId, the reverse of getCachedVehicleForUser.
     */
    suspend fun removeCachedVehicleForUser(vin: String, volvoId: String)
}
