package com.galrebex.vocmosdk.data.charging.local.datasource

import com.galrebex.vocmosdk.data.charging.model.BatteryChargeStatus

/**
 * Interface to be able to get battery charging status from local database.
 */
internal interface BatteryChargeStatusLocalDataSource {
    /**
     * Fetches the battery charge data from the database by given [vin]. Returns null if fetch returns no data.
     */
    suspend fun getBatteryChargeStatus(vin: String): BatteryChargeStatus?

    /**
     * Saves the given [entityToSave] to the database.
     */
    suspend fun saveBatteryChargeStatus(entityToSave: BatteryChargeStatus)

    /**
     * Removes the battery charge data from the database that has given [vin].
     */
    @Suppress("FunctionNaming")
    suspend fun removeBatteryChargeStatus(vin: String)
}
