/*
 * Declares the SDK-internal contract for suspending ERS and ERS status requests to the car, plus a
 * settable handler that receives unsolicited ERS status updates.
 */
package com.galrebex.vocmosdk.business.soldero

import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.ErsStatus
import com.galrebex.vocmosdk.api.entities.error.SoldeRoError
import com.galrebex.vocmosdk.api.entities.parameters.ErsParameters
import com.galrebex.vocmosdk.common.IncomingMessageHandler

internal interface SoldeRoRepository {

    var incomingErsUpdateHandler: IncomingMessageHandler?

    suspend fun requestErs(ersParameters: ErsParameters): VocmoResult<Unit, SoldeRoError>

    suspend fun requestErsStatus(): VocmoResult<ErsStatus, SoldeRoError>
}
