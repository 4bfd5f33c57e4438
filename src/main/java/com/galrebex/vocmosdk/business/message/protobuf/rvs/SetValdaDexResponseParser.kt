/*
 * Holds raw bytes and decodes them into a SetValdaDexResponse protobuf message each time invoke
 * runs; malformed bytes make protobuf's parseFrom throw.
 */
package com.galrebex.vocmosdk.business.message.protobuf.rvs

import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.SetValdaDexResponse

internal class SetValdaDexResponseParser(
    private val data: ByteArray
) : () -> SetValdaDexResponse {
    override fun invoke(): SetValdaDexResponse =
        SetValdaDexResponse.parseFrom(data)
}
