package com.galrebex.vocmosdk.utils.cache

import com.galrebex.vocmosdk.business.vehicle.entities.VehicleData
import com.galrebex.vocmosdk.utils.coder.Base64Utils
import com.galrebex.vocmosdk.utils.local.persistence.VehicleDao

/**
 * The userId column stores base64 text written by getVehicleTable, so every per-user query first
 * encodes volvoId with the same base64Utils.encodeToString. Passing the raw id would match no
 * rows. VINs are stored and queried unchanged.
 */
internal class VehicleStorageImpl(
        private val localCacheVehicle: VehicleDao,
        private val vehicleMapper: VehicleMapper,
        private val base64Utils: Base64Utils
) : VehicleStorage {
    /**
     * Inserts a [vehicleData] table associated with the vin, ecu or ski to the local database's vehicle table.
     */
    override suspend fun cacheVehicle(vehicleData: VehicleData) {
        // Mapping encodes userId and both SKIs before the insert. A missing or empty SKI is
        // written as null.
        localCacheVehicle.insertVehicle(vehicleMapper.getVehicleTable(vehicleData))
    }

    /**
     * Checks if the local database's vehicle table contains [vin].
     * @return `true` if the vehicle table contains [vin]; otherwise `false`.
     */
    override suspend fun containsVin(vin: String): Boolean =
            localCacheVehicle.getVehicleByVin(vin) != null

    /**
     * Retrieves a list of all the vehicleTable records found in the local database's vehicle table.
     * @return A list of [VehicleData] stored in the local database's vehicle table.
     */
    override suspend fun getAllCachedVehicles(): List<VehicleData>? =
            localCacheVehicle.getAllVehicles()
                    .map { vehicleMapper.getVehicleData(it) }


    /**
     * Retrieves a list of all the vehicleTable records found in the local database's vehicle table
     * associated with the [volvoId].
     * @param volvoId The ID associated with the user.
     * @return A list of [VehicleData] stored in the local database's vehicle table
     * associated with the [volvoId].
     */
    override suspend fun getAllCachedVehiclesForUser(volvoId: String): List<VehicleData> =
            localCacheVehicle.getAllVehiclesForUser(base64Utils.encodeToString(volvoId))
                    .map { vehicleMapper.getVehicleData(it) }

    /**
     * Retrieves the [VehicleData] record found in the local database's vehicle table associated
     * with the [ski].
     * @param ski The ski-key associated with the vehicle.
     * @return An instance of [VehicleData] stored in the local database's vehicle table
     * associated with the [ski].
     */
    override suspend fun getCachedVehicleByDeviceSki(ski: ByteArray): VehicleData? {
        // An empty array encodes to null, so no lookup is made and null is returned. No row stores
        // an empty SKI anyway, because those are saved as null.
        val encodedSki = vehicleMapper.encodeToString(ski) ?: return null

        // The key is built by the same NO_WRAP encoding that getVehicleTable uses for stored SKIs,
        // so equal bytes give equal strings.
        return localCacheVehicle.getVehicleByDeviceSki(encodedSki)?.let { vehicleMapper.getVehicleData(it) }
    }

    /**
     * Retrieves the [VehicleData] record found in the local database's vehicle table associated
     * with the  [volvoId] and [vin].
     * @param volvoId The ID associated with the user.
     * @param vin The VIN associated with the vehicle.
     * @return An instance of [VehicleData] stored in the local database's vehicle table
     * associated with the [volvoId] and [vin].
     */
    override suspend fun getCachedVehicleForUser(volvoId: String, vin: String): VehicleData? =
            localCacheVehicle.getVehicleByVinForUser(base64Utils.encodeToString(volvoId), vin)
                    ?.let { vehicleMapper.getVehicleData(it) }


    /**
     * Deletes all information associated with any vehicle from the local database's
     * vehicle table.
     */
    override suspend fun removeAllCachedVehicles() =
            localCacheVehicle.deleteAll()

    /**
     * Deletes all of the vehicle information associated with a [volvoId] from the local database's
     * vehicle table.
     */
    override suspend fun removeAllCachedVehiclesForUser(volvoId: String) =
            localCacheVehicle.deleteAllForUser(base64Utils.encodeToString(volvoId))

    /**
     * Deletes all information associated with the [vin] from the local database's vehicle table.
     */
    override suspend fun removeCachedVehicle(vin: String) =
            localCacheVehicle.deleteVehicleByVin(vin)

    /**
     * Deletes information associated with the [vin] and [volvoId] from the local database's
     * vehicle table.
     */
    override suspend fun removeCachedVehicleForUser(vin: String, volvoId: String) =
            localCacheVehicle.deleteVehicleByVinForUser(vin, base64Utils.encodeToString(volvoId))

}
