/*
 * Byte link that connects, sends and reports events to its handler, and says which receivers it
 * can serve.
 */
package com.galrebex.vocmosdk.service.base

import com.galrebex.vocmosdk.common.ChannelHandler
import com.galrebex.vocmosdk.common.Node

interface BaseChannel {

    fun connect()

    fun disconnect()

    fun send(data: ByteArray)

    var handler: ChannelHandler?

    fun isConnected(): Boolean

    fun canSend(receiver: Node): Boolean
}
