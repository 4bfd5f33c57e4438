/*
 * Base for per-car repositories: register() attaches the subclass as the response handler for
 * carNode on the gateway, and send() forwards outgoing data through that same gateway.
 */
package com.galrebex.vocmosdk.business

import com.galrebex.vocmosdk.business.channel.ChannelSelectorGateway
import com.galrebex.vocmosdk.common.ChannelNode
import com.galrebex.vocmosdk.common.ResponseHandler
import com.galrebex.vocmosdk.common.Sendable

abstract class ChannelRepository internal constructor(
    val carNode: ChannelNode.Car,
    internal val channelSelectorGateway: ChannelSelectorGateway
): ResponseHandler {
    fun register() {
        channelSelectorGateway.addHandler(carNode, this)
    }

   fun send(sendable: Sendable){
        channelSelectorGateway.send(sendable)
   }
}
