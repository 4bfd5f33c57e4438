/*
 * Receives raw outgoing chunks to write and fully reassembled incoming payloads from a transport.
 */
package com.galrebex.vocmosdk.service.ble.transport

internal interface TransportHandler {
    fun writeRawData(data: ByteArray)
    fun onDataAssembled(data: ByteArray)
}
