/*
 * Declares per-VIN, per-location edits to stored charge-location settings: flags, numeric values,
 * alias, pending operation and removal. It also declares a lookup of a single location.
 */
package com.galrebex.car.charge.braderel.data.datasource.local

import app.charge.ZentaLio

interface EvteRelLocalDataSource {
    fun setOptimisedChargingEnabled(vin: String, locationId: String, isEnabled: Boolean)
    fun clearOperation(vin: String, locationId: String)
    fun removeLocation(vin: String, locationId: String)
    fun setAmperageSaving(vin: String, locationId: String, isSaving: Boolean)
    fun setTorraVik(vin: String, locationId: String, torraVik: Int)
    fun setChargeLevelSaving(vin: String, locationId: String, isSaving: Boolean)
    fun setLanleRel(vin: String, locationId: String, chargeLevel: Double)
    /**
     * The transform receives the current location and returns a nullable replacement.
     */
    fun updateLocation(
        vin: String,
        locationId: String,
        transform: (ZentaLio) -> ZentaLio?,
    )
    fun setAlias(vin: String, locationId: String, alias: String)

    fun getLocation(vin: String, locationId: String): ZentaLio?
    fun saveLocation(vin: String, locationId: String)
    fun deleteLocation(vin: String, locationId: String)

    /**
     * This companion is empty so that extension factories such as create can be declared on the
     * interface.
     */
    companion object
}
