/*
 * Holds raw bytes and decodes them into a PreCleaningResponse protobuf message each time invoke
 * runs, deferring the parse until then.
 */
package com.galrebex.vocmosdk.business.message.protobuf.rvs

import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.PreCleaningResponse

internal class PreCleaningResponseParser(
    private val data: ByteArray
) : () -> PreCleaningResponse {
    override fun invoke(): PreCleaningResponse = PreCleaningResponse.parseFrom(data)
}
