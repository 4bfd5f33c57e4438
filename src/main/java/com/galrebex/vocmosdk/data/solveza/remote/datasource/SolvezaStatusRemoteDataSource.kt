package com.galrebex.vocmosdk.data.solveza.remote.datasource

import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.error.ClimateError
import com.galrebex.vocmosdk.data.solveza.model.SolvezaStatus

/**
 * getSolvezaStatus returns only success or failure; the status itself reaches callers
 * through updateHandler.
 */
internal interface SolvezaStatusRemoteDataSource {

    var updateHandler: UpdateHandler?

    suspend fun getSolvezaStatus(): VocmoResult<Unit, ClimateError>

    interface UpdateHandler {
        fun handleIncomingSolvezaStatus(status: SolvezaStatus)
    }
}
