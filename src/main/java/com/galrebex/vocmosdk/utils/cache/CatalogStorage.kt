/*
 * Declares per-vehicle storage of a boolean enrolment status: read it, write it, and remove the
 * vehicle's stored entries.
 */
package com.galrebex.vocmosdk.utils.cache

import com.galrebex.vocmosdk.business.vehicle.entities.VehicleData

/**
 * Store CAT_031 related information
 */
interface CatalogStorage {
    fun getEnrolmentStatus(vehicleData: VehicleData): Boolean
    fun storeEnrolmentStatus(vehicleData: VehicleData, status: Boolean)
    fun removeAll(vehicleData: VehicleData)
}
