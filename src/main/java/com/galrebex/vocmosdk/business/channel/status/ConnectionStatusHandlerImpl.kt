/*
 * Reads a car node's status from the channels in the channel store, preferring a connected BLE
 * channel that can reach the node over a connected MQTT channel. Listeners are kept per node in a
 * map. Connect and disconnect events both run one notification pass over that map.
 */
package com.galrebex.vocmosdk.business.channel.status

import com.galrebex.vocmosdk.api.entities.ConnectionStatus
import com.galrebex.vocmosdk.api.entities.ConnectionType
import com.galrebex.vocmosdk.api.entities.DisconnectedReason
import com.galrebex.vocmosdk.business.channel.ChannelStore
import com.galrebex.vocmosdk.common.ChannelNode
import com.galrebex.vocmosdk.common.Node
import com.galrebex.vocmosdk.service.base.BaseChannel
import com.galrebex.vocmosdk.service.ble.BleChannel
import com.galrebex.vocmosdk.service.mqtt.MqttChannel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Default implementation for [ConnectionStatusHandler]
 */
internal class ConnectionStatusHandlerImpl(private val channelStore: ChannelStore) : ConnectionStatusHandler {

    /**
     * A node whose listeners were removed stays as a key, holding an empty list.
     */
    private val listenerMap = HashMap<Node, MutableList<ConnectionStatusListener>>()

    override fun connectionStatus(carNode: ChannelNode.Car?): ConnectionStatus {
        carNode?.node?.let { node ->
            val channelContainer = channelStore.channels

            // BLE is checked first, so a node reachable over both reports BLE.
            channelContainer.bleChannels.forEach { blue ->
                if (blue.isConnected() && blue.canSend(node)) {
                    return ConnectionStatus.Connected(ConnectionType.BLE)
                }
            }

            // MQTT must only be connected; canSend is not checked for the node.
            if (channelContainer.mqttChannel?.isConnected() == true) {
                return ConnectionStatus.Connected(ConnectionType.MQTT)
            }
        }

        // Also returned for a null car or null node.
        return ConnectionStatus.Disconnected(DisconnectedReason.Offline)
    }

    override fun addListener(carNode: ChannelNode.Car?, listener: ConnectionStatusListener) {
        carNode?.node?.let { node ->
            if (listenerMap[node] == null) {
                listenerMap[node] = mutableListOf()
            }
            listenerMap[node]?.add(listener)
        }
    }

    override fun removeListeners(carNode: ChannelNode.Car?) {
        // Stores an empty list rather than removing the key.
        carNode?.node?.let { node ->
            listenerMap[node] = mutableListOf()
        }
    }

    override suspend fun onChannelDisconnected(channel: BaseChannel) {
        notifyListeners(channel)
    }

    /**
     * Listeners get only the channel type, not whether it came up or went down.
     */
    override suspend fun onChannelConnected(channel: BaseChannel) {
        notifyListeners(channel)
    }

    private suspend fun notifyListeners(channel: BaseChannel) {
        // A copy of the keys lets the map change during the suspending switch to Main.
        listenerMap.keys.toList().forEach { node ->
            if (channel.canSend(node)) {
                listenerMap[node]?.let { listeners ->
                    withContext(Dispatchers.Main) {
                        // A channel that is neither BLE nor MQTT calls no listener.
                        listeners.forEach { listener ->
                            if (channel is BleChannel) {
                                listener.onConnectionStatusChanged(ConnectionType.BLE)
                            }
                            if (channel is MqttChannel) {
                                listener.onConnectionStatusChanged(ConnectionType.MQTT)
                            }
                        }
                    }
                } ?: return
            }
        }
    }
}
