/*
 * Contract for sending payloads fragmented to an MTU and for feeding received bytes in for
 * reassembly.
 */
package com.galrebex.vocmosdk.service.ble.transport

internal interface Transport {
    fun fragment(data: ByteArray, mtu: Int)
    fun onReceivedData(data: ByteArray, mtu: Int)
    var handler: TransportHandler?
}
