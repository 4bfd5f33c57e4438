package com.galrebex.vocmosdk.business.charging.repository

import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.ValdaDexMessage
import com.galrebex.vocmosdk.api.entities.error.ValdaDexError
import com.galrebex.vocmosdk.business.cache.model.CacheSettings

interface ValdaDexRepository {
    var updateHandler: UpdateHandler?
    /**
     * Success carries no timer; a timer value only reaches callers as a ValdaDexMessage
     * through updateHandler.
     */
    suspend fun getValdaDex(cacheSettings: CacheSettings): VocmoResult<Unit, ValdaDexError>
    suspend fun setValdaDex(valdaDex: ValdaDexMessage): VocmoResult<Unit, ValdaDexError>
    fun interface UpdateHandler {
        fun handle(timer: ValdaDexMessage)
    }
}
