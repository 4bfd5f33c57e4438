/*
 * Stands between at most one MQTT channel, a list of BLE channels and one outer handler. Each
 * added channel gets this store as its handler, so its connect, disconnect, data and error events
 * pass through here to the outer handler, with a warning logged when none takes them. A BLE
 * channel that reports a disconnect is dropped from the list before the outer handler is told.
 */
package com.galrebex.vocmosdk.business.channel

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.common.ChannelHandler
import com.galrebex.vocmosdk.common.Node
import com.galrebex.vocmosdk.service.base.BaseChannel
import com.galrebex.vocmosdk.service.ble.BleChannel
import com.galrebex.vocmosdk.service.mqtt.MqttChannel
import com.galrebex.vocmosdk.utils.extensions.getTag
import com.galrebex.vocmosdk.utils.logging.Logger

import java.util.Collections

internal class ChannelStoreImpl : ChannelStore, ChannelHandler {
    override var handler: ChannelHandler? = null
    private val tag = getTag()
    private var mqttChannel: MqttChannel? = null
    /**
     * Holds BLE channels in the order they were added, so findBleChannel returns the earliest one
     * that can reach a node.
     */
    private val bleChannels: MutableList<BleChannel> = Collections.synchronizedList(mutableListOf())

    @Synchronized
    private fun addBleChannel(bleChannel: BleChannel) {
        bleChannels.add(bleChannel)
    }

    @Synchronized
    private fun copyAndClearChannels(): List<BleChannel> {
        // Takes the snapshot and clears the list under one lock, so callers iterate the copy while
        // removeBleChannel changes the list.
        return bleChannels.toList().also { bleChannels.clear() }
    }

    @Synchronized
    private fun findBleChannel(receiverNode: Node): BleChannel? {
        return bleChannels.find {
            it.canSend(receiverNode)
        }
    }

    @Synchronized
    private fun removeBleChannel(bleChannel: BleChannel) {
        // The handler is cleared before disconnecting, so events the channel raises while closing
        // no longer reach this store.
        bleChannel.handler = null
        bleChannels.remove(bleChannel)
        bleChannel.disconnect()
    }

    override fun add(channel: BaseChannel) {
        channel.handler = this
        // A later MqttChannel replaces the stored one, and channel types other than MQTT and BLE
        // are not kept, though their handler is still set.
        when (channel) {
            is MqttChannel -> mqttChannel = channel
            is BleChannel -> addBleChannel(channel)
        }
    }

    override fun connectMqttChannel() {
        // Connects only when a channel is stored and reports that it is not connected, and
        // otherwise only logs.
        if (mqttChannel != null && mqttChannel?.isConnected() == false) {
            mqttChannel?.connect()
        } else {
            Logger.V(tag, "MQTT already connected")
        }
    }

    override fun disconnectMqttChannel() {
        mqttChannel?.disconnect()
    }

    override fun disconnectAndRemoveMqttChannel() {
        mqttChannel?.let {
            // Detaches the channel first, then tells the outer handler directly, since the
            // channel's own callbacks no longer come here.
            it.handler = null
            it.disconnect()
            handler?.onChannelDisconnected(it)
        }
        mqttChannel = null
    }

    override fun disconnectAndRemoveBleChannel(receiverNode: Node?) {
        // A null node is ignored, and if no BLE channel can send to the node, only a debug line is
        // logged.
        receiverNode?.let {
            findBleChannel(receiverNode)?.also {
                removeBleChannel(it)
                handler?.onChannelDisconnected(it)
            } ?: Logger.D(tag, "BleChannel already disconnected")
        }
    }

    override fun disconnectAndRemoveBleChannels() {
        copyAndClearChannels().forEach {
            removeBleChannel(it)
            handler?.onChannelDisconnected(it)
        }
    }

    override val channels: ChannelContainer
        get() = ChannelContainer(mqttChannel, bleChannels)

    /**
     * Returns true in every case, so the channel treats the event as handled even when the outer
     * handler is missing or declines it.
     */
    override fun onChannelConnected(channel: BaseChannel): Boolean {
        if (handler?.onChannelConnected(channel) != true) {
            Logger.W(tag, "No handler for onChannelConnected")
        }
        return true
    }

    override fun onChannelDisconnected(channel: BaseChannel): Boolean {
        if (channel is BleChannel) {
            Logger.I(tag, "Removing BLE channel")
            removeBleChannel(channel)
        }
        if (handler?.onChannelDisconnected(channel) != true) {
            Logger.W(tag, "No handler for onChannelDisconnected")
        }
        return true
    }

    override fun onReceived(data: ByteArray, channel: BaseChannel): Boolean {
        if (handler?.onReceived(data, channel) != true) {
            Logger.W(tag, "Message with ${data.size} bytes was unhandled")
        }
        return true
    }

    override fun onReceived(error: VocmoError, channel: BaseChannel): Boolean {
        if (handler?.onReceived(error, channel) != true) {
            Logger.W(tag, "Error was unhandled")
            Logger.vocmoError(tag, error)
        }
        return true
    }
}
