/*
 * Declares a repository whose fetch, given cache settings, reports only success or a
 * BatteryChargeStatusError; a BatteryChargeStatus appears in this interface only as the argument
 * passed to the settable updateHandler.
 */
package com.galrebex.vocmosdk.business.charging.repository

import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.error.BatteryChargeStatusError
import com.galrebex.vocmosdk.business.cache.model.CacheSettings
import com.galrebex.vocmosdk.business.charging.model.BatteryChargeStatus

interface BatteryChargeStatusRepository {
    var updateHandler: UpdateHandler?
    suspend fun getBatteryChargeStatus(cacheSettings: CacheSettings): VocmoResult<Unit, BatteryChargeStatusError>

    fun interface UpdateHandler {
        fun handle(status: BatteryChargeStatus)
    }
}
