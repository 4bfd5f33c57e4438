/*
 * Holds raw bytes and decodes them into a PreCleaningLockUpdate protobuf message each time invoke
 * runs, deferring the parse until then.
 */
package com.galrebex.vocmosdk.business.message.protobuf.rvs

import com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.PreCleaningLockUpdate

internal class PreCleaningLockUpdateParser(
    private val data: ByteArray
) : () -> PreCleaningLockUpdate {
    override fun invoke(): PreCleaningLockUpdate = PreCleaningLockUpdate.parseFrom(data)
}
