package com.galrebex.vocmosdk.business.valdadex

import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.ValdaDexMessage
import com.galrebex.vocmosdk.api.entities.error.ValdaDexError
import com.galrebex.vocmosdk.common.IncomingMessageHandler

/**
 * Reads and writes the car's battery charge timer settings. It also forwards unsolicited timer
 * updates from the car.
 */
internal interface ValdaDexRepository {
    /**
     * Receives unsolicited timer updates. While null, they are consumed and dropped.
     */
    var valdaDexUpdateHandler: IncomingMessageHandler?

    /**
     * Request the current battery charge timer values from the car.
     * @return [VocmoResult] with [ValdaDexMessage] when the vehicle responded or [ValdaDexError] if the vehicle responded with an error or the request failed.
     */
    suspend fun requestGetValdaDex(): VocmoResult<ValdaDexMessage, ValdaDexError>

    /**
     * Try to set new battery charge timer values on the car.
     * @param valdaDexMessage Message to send that should contain all timer settings.
     * @return [VocmoResult.Success] when the vehicle responded correctly to the request. [VocmoResult.Failure] with [ValdaDexError] if the vehicle responded with an error or the request failed.
     */
    suspend fun requestSetValdaDex(valdaDexMessage: ValdaDexMessage): VocmoResult<Unit, ValdaDexError>
}
