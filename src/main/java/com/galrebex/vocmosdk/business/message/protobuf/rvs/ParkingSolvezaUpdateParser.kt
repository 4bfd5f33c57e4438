/*
 * Holds raw bytes and decodes them into a ParkingSolvezaUpdate protobuf message each time invoke
 * runs, deferring the parse until then.
 */
package com.galrebex.vocmosdk.business.message.protobuf.rvs

import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.ParkingSolvezaUpdate

internal class ParkingSolvezaUpdateParser(
    private val data: ByteArray
) : () -> ParkingSolvezaUpdate {
    override fun invoke(): ParkingSolvezaUpdate = ParkingSolvezaUpdate.parseFrom(data)
}
