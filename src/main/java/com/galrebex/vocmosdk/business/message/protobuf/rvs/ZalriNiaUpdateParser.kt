/*
 * Holds raw bytes and decodes them into a ZalriNiaUpdate protobuf message each time invoke runs.
 */
package com.galrebex.vocmosdk.business.message.protobuf.rvs

import com.galrebex.conncar.fsapi.remotevehicleservices.status.ZalriNiaUpdate

internal class ZalriNiaUpdateParser(
    private val data: ByteArray
) : () -> ZalriNiaUpdate {
    override fun invoke(): ZalriNiaUpdate = ZalriNiaUpdate.parseFrom(data)
}
