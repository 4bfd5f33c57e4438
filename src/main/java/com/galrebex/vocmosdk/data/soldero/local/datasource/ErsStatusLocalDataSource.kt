/*
 * Contract for reading, removing and saving a vehicle's data-layer ERS status, keyed by VIN; reads
 * may yield null.
 */
package com.galrebex.vocmosdk.data.soldero.local.datasource

import com.galrebex.vocmosdk.data.soldero.model.ErsStatus

interface ErsStatusLocalDataSource {
    suspend fun getErsStatus(vin: String): ErsStatus?

    suspend fun removeErsStatus(vin: String)

    suspend fun saveErsStatus(entityToSave: ErsStatus)
}
