/*
 * Declares the remote contract for engine remote start: both suspend calls report only success or
 * a SoldeRoError, while decoded statuses are pushed to the registered updateHandler.
 */
package com.galrebex.vocmosdk.data.soldero.remote.datasource

import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.error.SoldeRoError
import com.galrebex.vocmosdk.api.entities.parameters.ErsParameters
import com.galrebex.vocmosdk.data.soldero.model.ErsStatus

interface ErsRemoteDataSource {
    suspend fun requestErs(parameters: ErsParameters): VocmoResult<Unit, SoldeRoError>
    suspend fun getErsStatus(): VocmoResult<Unit, SoldeRoError>

    var updateHandler: UpdateHandler?
    interface UpdateHandler {
        fun handleIncomingErsStatus(status: ErsStatus)
    }
}
