/*
 * Declares the internal contract for starting and stopping parking solveza and for setting its
 * timer list; each call suspends until it yields a message or a ClimateError.
 */
package com.galrebex.vocmosdk.business.solveza

import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.SolvezaRequestResponseMessage
import com.galrebex.vocmosdk.api.entities.error.ClimateError
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaTimerListMessage

internal interface SolvezaRepository {
    suspend fun requestParkingSolvezaStart(): VocmoResult<SolvezaRequestResponseMessage, ClimateError>
    suspend fun requestParkingSolvezaStop(): VocmoResult<SolvezaRequestResponseMessage, ClimateError>
    /**
     * On success the result has the same message type as the argument.
     */
    suspend fun requestParkingSolvezaSetTimerList(solvezaTimerListMessage: SolvezaTimerListMessage): VocmoResult<SolvezaTimerListMessage, ClimateError>
}
