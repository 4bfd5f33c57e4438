/*
 * Declares how a car node's connection status is read, how listeners are registered and cleared
 * per car, and the channel connect and disconnect events that trigger listener notification.
 */
package com.galrebex.vocmosdk.business.channel.status

import com.galrebex.vocmosdk.api.entities.ConnectionStatus
import com.galrebex.vocmosdk.common.ChannelNode
import com.galrebex.vocmosdk.service.base.BaseChannel

/**
 * Handles connection status of a node by its channels
 */
internal interface ConnectionStatusHandler {

    fun connectionStatus(carNode: ChannelNode.Car?): ConnectionStatus

    fun addListener(
        carNode: ChannelNode.Car?,
        listener: ConnectionStatusListener
    )

    fun removeListeners(carNode: ChannelNode.Car?)

    suspend fun onChannelDisconnected(channel: BaseChannel)

    suspend fun onChannelConnected(channel: BaseChannel)
}
