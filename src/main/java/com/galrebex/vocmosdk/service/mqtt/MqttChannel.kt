/*
 * Adapts a VocmoMqttClient to the BaseChannel contract. At construction it installs itself as the
 * client's listener, so connection, disconnection, error and incoming-message events from the
 * client are forwarded to the current handler. Outgoing data is published to the client's default
 * topic. A failed publish or disconnect does not throw: a publish error goes to the handler
 * through onReceived, and a disconnect error is logged. Events that arrive while handler is null
 * are discarded.
 */
package com.galrebex.vocmosdk.service.mqtt

import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.common.ChannelHandler
import com.galrebex.vocmosdk.common.Node
import com.galrebex.vocmosdk.service.base.BaseChannel
import com.galrebex.vocmosdk.utils.extensions.getTag
import com.galrebex.vocmosdk.utils.logging.Logger

internal class MqttChannel(val mqttClient: VocmoMqttClient) : BaseChannel, VocmoMqttListener {

    private val tag = getTag(this)

    init {
        // The client holds a single listener, so this replaces any listener set earlier.
        mqttClient.listener = this
    }

    override var handler: ChannelHandler? = null

    override fun canSend(receiver: Node): Boolean {
        // Every receiver is accepted; this channel applies no routing by node.
        return true
    }

    override fun connect() {
        // Always connects with retry enabled.
        mqttClient.connect(true)
    }

    override fun disconnect() {
        mqttClient.disconnect().also {
            when (it) {
                is VocmoResult.Success -> {
                    handler?.onChannelDisconnected(this)
                }
                is VocmoResult.Failure -> {
                    Logger.E(tag, "Could not disconnect: ${it.error}")
                }
            }
        }
    }

    override fun send(data: ByteArray) {
        mqttClient.publish(data).also {
            when (it) {
                is VocmoResult.Failure -> {
                    // Errors reach the handler through the same onReceived call as incoming data,
                    // distinguished only by argument type.
                    handler?.onReceived(it.error, this)
                }
                is VocmoResult.Success -> Unit
            }
        }
    }

    override fun isConnected() = mqttClient.isConnected()

    override fun onError(error: VocmoMqttError) {
        handler?.onReceived(error, this)
    }

    override fun onDisconnected(error: VocmoMqttError) {
        Logger.V(tag, "MQTTClient disconnected $error")
        handler?.onChannelDisconnected(this)
    }

    override fun onConnected() {
        handler?.onChannelConnected(this)
    }

    override fun onReceivedMessage(message: ByteArray) {
        handler?.onReceived(message, this)
    }
}
