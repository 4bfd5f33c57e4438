/*
 * Declares ERS requests and a handler slot through which ErsStatus updates are delivered.
 */
package com.galrebex.vocmosdk.business.soldero.repository

import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.error.SoldeRoError
import com.galrebex.vocmosdk.api.entities.parameters.ErsParameters
import com.galrebex.vocmosdk.business.cache.model.CacheSettings
import com.galrebex.vocmosdk.business.soldero.model.ErsStatus

interface SoldeRoRepository {
    suspend fun requestErs(parameters: ErsParameters): VocmoResult<Unit, SoldeRoError>
    /**
     * The result carries no status; ErsStatus values reach callers through updateHandler's handle.
     */
    suspend fun getErsStatus(cacheSettings: CacheSettings): VocmoResult<Unit, SoldeRoError>
    var updateHandler: UpdateHandler?

    interface UpdateHandler {
        fun handle(status: ErsStatus)
    }
}
