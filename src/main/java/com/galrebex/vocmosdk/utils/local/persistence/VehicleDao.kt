/*
 * Declares suspend operations for saving, reading and deleting VehicleTable rows, looked up by
 * VIN, device SKI or user id, so every call must run inside a coroutine.
 */
package com.galrebex.vocmosdk.utils.local.persistence

import com.galrebex.vocmosdk.utils.local.entities.VehicleTable

internal interface VehicleDao {
    suspend fun deleteAll()

    suspend fun deleteAllForUser(userId: String)

    suspend fun getLastVehicle(): VehicleTable?

    suspend fun deleteVehicleByVin(vin: String)

    /**
     * Takes vin then userId, while getVehicleByVinForUser takes userId then vin, so named
     * arguments keep the two strings from being swapped.
     */
    suspend fun deleteVehicleByVinForUser(
        vin: String,
        userId: String,
    )

    suspend fun getAllVehicles(): List<VehicleTable>

    suspend fun getAllVehiclesForUser(userId: String): List<VehicleTable>

    suspend fun getVehicleByDeviceSki(ski: String): VehicleTable?

    suspend fun getVehicleByVin(vin: String): VehicleTable?

    suspend fun getVehicleByVinForUser(
        userId: String,
        vin: String,
    ): VehicleTable?

    suspend fun insertVehicle(vehicle: VehicleTable)

    suspend fun insertVehicles(vehicles: List<VehicleTable>)
}
