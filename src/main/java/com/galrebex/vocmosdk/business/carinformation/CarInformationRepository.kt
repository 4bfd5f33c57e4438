/*
 * Declares a suspending lookup of car information by VIN. When cacheSettings is omitted, it
 * defaults to CacheLevel.ONLY_REMOTE with a zero TimeSpan. Pushed CarInformation updates go to the
 * optional UpdateHandler instead.
 */
package com.galrebex.vocmosdk.business.carinformation

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.CarInformation
import com.galrebex.vocmosdk.business.cache.model.CacheLevel
import com.galrebex.vocmosdk.business.cache.model.CacheSettings
import com.galrebex.vocmosdk.common.TimeSpan

interface CarInformationRepository {
    var updateHandler: UpdateHandler?

    suspend fun requestCarInformation(
        vin: String,
        cacheSettings: CacheSettings = CacheSettings(CacheLevel.ONLY_REMOTE, TimeSpan(0L)),
    ): VocmoResult<CarInformation, VocmoError>

    interface UpdateHandler {
        fun handle(message: CarInformation)
    }
}
