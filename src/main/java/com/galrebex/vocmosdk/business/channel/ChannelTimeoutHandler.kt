/*
 * Starts a timeout for each sent message and cancels it when decoded data arrives.
 */
package com.galrebex.vocmosdk.business.channel

import com.galrebex.vocmosdk.common.DecodedData
import com.galrebex.vocmosdk.common.Sendable

internal interface ChannelTimeoutHandler {
    fun onMessageSend(sendable: Sendable, timeoutSeconds: Long, timerElapsed: (Unit) -> Unit)
    fun onMessageReceived(decodedData: DecodedData)
}
