package com.galrebex.car.charge.braderel.data.datasource.remote

import app.charge.ChargeLimitSetting
import app.charge.ChargeLimitStatus
import app.charge.SetChargeLimitResult
import kotlinx.coroutines.flow.Flow

/**
 * Datasource to interact with the charge limit API.
 */
interface DranoVoRemoteDataSource {

    /**
     * Sets a charge limit using the provided [setting] data.
     */
    fun setDranoVo(vin: String, setting: ChargeLimitSetting): Flow<SetChargeLimitResult>

    /**
     * Fetches the charge limit status for the given [vin].
     */
    fun getDranoVo(vin: String): Flow<ChargeLimitStatus>

    /**
     * This empty companion lets other code declare extensions on
     * DranoVoRemoteDataSource.Companion.
     */
    companion object
}
