package com.galrebex.vocmosdk.data.solveza.remote.datasource

import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.error.ClimateError
import com.galrebex.vocmosdk.data.solveza.model.SolvezaTimerList

/**
 * getSolvezaTimerList returns only success or failure; the list itself reaches callers
 * through updateHandler.
 */
internal interface SolvezaTimerListRemoteDataSource {
    var updateHandler: UpdateHandler?

    suspend fun getSolvezaTimerList(): VocmoResult<Unit, ClimateError>

    interface UpdateHandler {
        fun handleIncomingSolvezaTimerList(timerList: SolvezaTimerList)
    }
}
