package com.galrebex.car.charge.braderel.data.datasource.local

import app.charge.ChargeLocationsStatus
import kotlinx.coroutines.flow.Flow

interface ChargeLocationsStatusDataSource {
    companion object
    /**
     * updateStatus merges the new value into the stored one, while saveStatus overwrites whatever
     * is stored for the vin.
     */
    fun updateStatus(vin: String, value: ChargeLocationsStatus)
    fun saveStatus(vin: String, value: ChargeLocationsStatus)
    fun getStatus(vin: String): ChargeLocationsStatus?
    fun clear()
    fun observeStatus(vin: String): Flow<ChargeLocationsStatus?>
    /** Null while nothing has asked for the vin's statuses yet (nothing cached). */
    fun observeStatusChanges(vin: String): Flow<ChargeLocationsStatus>?
}
