/*
 * Adapts a BleConnection to BaseChannel. Calls from the SDK pass straight to the connection. The
 * connection's connect, disconnect, data and error events go to the handler with this channel
 * attached.
 */
package com.galrebex.vocmosdk.service.ble

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.common.ChannelHandler
import com.galrebex.vocmosdk.common.Node
import com.galrebex.vocmosdk.service.base.BaseChannel

internal class BleChannel(
    private val bleConnection: BleConnection,
    private val vehicleNode: Node,
) : BaseChannel, BleConnectionListener {

    init {
        // This replaces any listener the connection already had, so one connection feeds one
        // channel.
        bleConnection.listener = this
    }

    /**
     * While null, connection events are dropped.
     */
    override var handler: ChannelHandler? = null

    override fun canSend(receiver: Node): Boolean {
        // Only the vehicle node given at construction is accepted as a receiver.
        return vehicleNode == receiver
    }

    override fun connect() {
        bleConnection.connect()
    }

    override fun disconnect() {
        bleConnection.disconnect()
    }

    override fun isConnected(): Boolean {
        return bleConnection.isConnected()
    }

    override fun onBleConnectionConnected() {
        handler?.onChannelConnected(this)
    }

    override fun onBleConnectionDisconnected() {
        handler?.onChannelDisconnected(this)
    }

    override fun onReceived(data: ByteArray) {
        handler?.onReceived(data, this)
    }

    override fun send(data: ByteArray) {
        bleConnection.send(data)
    }

    override fun onReceived(error: VocmoError) {
        handler?.onReceived(error, this)
    }
}
