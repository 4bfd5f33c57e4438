/*
 * Keeps the transport channels behind one handler: a single MQTT channel controlled by connect and
 * disconnect calls, and BLE channels removed per receiver node or all together.
 */
package com.galrebex.vocmosdk.business.channel

import com.galrebex.vocmosdk.common.ChannelHandler
import com.galrebex.vocmosdk.common.Node
import com.galrebex.vocmosdk.service.base.BaseChannel

internal interface ChannelStore {
    val channels: ChannelContainer
    var handler: ChannelHandler?
    fun add(channel: BaseChannel)
    fun connectMqttChannel()
    fun disconnectMqttChannel()
    fun disconnectAndRemoveMqttChannel()
    fun disconnectAndRemoveBleChannel(receiverNode: Node?)
    fun disconnectAndRemoveBleChannels()
}
