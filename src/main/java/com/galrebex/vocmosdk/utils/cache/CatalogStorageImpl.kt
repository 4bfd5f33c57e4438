/*
 * Keeps a boolean enrolment status per vehicle in the Cache, under a key made from the vehicle's
 * unique id plus a suffix. Writes and removals do nothing when that id is null, and reads then
 * return false.
 */
package com.galrebex.vocmosdk.utils.cache

import com.galrebex.vocmosdk.business.vehicle.entities.VehicleData

/**
 * Store CAT_031 related information for a specific VIN and User ID
 */
class CatalogStorageImpl(private val cache: Cache) : CatalogStorage {

    companion object {
        private const val CATALOG = "catalog"
    }

    override fun getEnrolmentStatus(vehicleData: VehicleData): Boolean {
        return vehicleData.getUniqueId()?.let {
            // A missing key, a missing entry, or a null id all give false.
            cache.get(toCat031Key(it), java.lang.Boolean.TYPE)
        } ?: false
    }

    override fun storeEnrolmentStatus(vehicleData: VehicleData, status: Boolean) {
        vehicleData.getUniqueId()?.let { uniqueId ->
            cache.store(toCat031Key(uniqueId), status)
        }
    }

    /**
     * The enrolment key is the only entry removed here.
     */
    override fun removeAll(vehicleData: VehicleData) {
        removeCat031Status(vehicleData)
    }

    private fun removeCat031Status(vehicleData: VehicleData) {
        vehicleData.getUniqueId()?.let { cache.remove(toCat031Key(it)) }
    }

    private fun toCat031Key(vinUserId: String): String {
        // For example, an id of "V1_u1" gives the key "V1_u1_catalog".
        return "${vinUserId}_$CATALOG"
    }
}
