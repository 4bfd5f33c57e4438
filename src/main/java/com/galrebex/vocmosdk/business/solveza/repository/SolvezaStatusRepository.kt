/*
 * Declares a Solveza status fetch under given CacheSettings whose success carries only Unit, not a
 * status; SolvezaStatus values are accepted by the nested UpdateHandler held in updateHandler.
 */
package com.galrebex.vocmosdk.business.solveza.repository

import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.error.ClimateError
import com.galrebex.vocmosdk.business.cache.model.CacheSettings
import com.galrebex.vocmosdk.business.solveza.model.SolvezaStatus

interface SolvezaStatusRepository {
    suspend fun getSolvezaStatus(
        cacheSettings: CacheSettings,
    ): VocmoResult<Unit, ClimateError>

    var updateHandler: UpdateHandler?

    interface UpdateHandler {
        fun handle(status: SolvezaStatus)
    }
}
