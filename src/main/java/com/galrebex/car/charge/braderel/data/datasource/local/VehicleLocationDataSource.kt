/*
 * Declares per-vin storage of EvteRelState with a saving-flag setter, two observation methods (one
 * of which may return no flow) and a clear-all.
 */
package com.galrebex.car.charge.braderel.data.datasource.local

import app.evterel.EvteRelState
import kotlinx.coroutines.flow.Flow

internal interface VehicleLocationDataSource {

    fun setSaving(vin: String, isSaving: Boolean)

    fun observeLocation(vin: String): Flow<EvteRelState?>

    fun saveLocation(vin: String, location: EvteRelState)

    fun observeLocationStatus(vin: String): Flow<EvteRelState?>?

    fun clearLocations()

    companion object
}
