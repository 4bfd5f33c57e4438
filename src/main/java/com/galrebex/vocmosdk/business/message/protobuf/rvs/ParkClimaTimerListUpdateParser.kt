/*
 * Holds raw bytes and decodes them into a ParkClimaTimerListUpdate protobuf message on each
 * invoke, so parsing is deferred until called.
 */
package com.galrebex.vocmosdk.business.message.protobuf.rvs

import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.ParkClimaTimerListUpdate

internal class ParkClimaTimerListUpdateParser(
    private val data: ByteArray
) : () -> ParkClimaTimerListUpdate {
    override fun invoke(): ParkClimaTimerListUpdate =
        ParkClimaTimerListUpdate.parseFrom(data)
}
