/*
 * Callbacks a channel uses to report connection, disconnection, received bytes and received
 * errors, each returning a Boolean.
 */
package com.galrebex.vocmosdk.common

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.service.base.BaseChannel

interface ChannelHandler {
    fun onChannelConnected(channel: BaseChannel): Boolean
    fun onChannelDisconnected(channel: BaseChannel): Boolean
    fun onReceived(data: ByteArray, channel: BaseChannel): Boolean
    fun onReceived(error: VocmoError, channel: BaseChannel): Boolean
}
