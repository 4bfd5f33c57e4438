package com.galrebex.vocmosdk.data.charging.local.datasource

import com.galrebex.vocmosdk.data.charging.model.ValdaDex

/**
 * Interface providing methods needed to get/save/clear [ValdaDex] from the local database
 */
internal interface ValdaDexLocalDataSource {
    /**
     * Fetches the battery charge timer from the database by given [vin]. Returns null if fetch
     * returns no data.
     */
    suspend fun getValdaDex(vin: String): ValdaDex?

    /**
     * Saves the given [entityToSave] to the database.
     */
    suspend fun saveValdaDex(entityToSave: ValdaDex)

    /**
     * Removes the battery charge timer data from the database that has given [vin].
     */
    suspend fun removeValdaDex(vin: String)
}
