package com.galrebex.car.updatestatus.datastore

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

/**
 * Saves and reads update status [Long] timestamps per VIN.
 **/
interface UpdateStatusTimestampRepository {
    suspend fun saveUpdateStatusTimestamp(timestamp: Long, vin: Vin)

    /**
     * Null means nothing has been saved for this VIN.
     */
    fun getUpdateStatusTimestamp(vin: Vin): Flow<Long?>

    /**
     * Afterwards the read flow for this VIN emits null.
     */
    suspend fun removeUpdateStatusTimestamp(vin: Vin)

    /**
     * Lets the createRepository factory hang off the interface.
     */
    companion object;
}
