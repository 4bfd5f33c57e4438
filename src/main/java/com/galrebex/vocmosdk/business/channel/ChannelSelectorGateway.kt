/*
 * Contract for registering response handlers per car node and for sending Sendable messages over a
 * channel that can reach the receiver.
 */
package com.galrebex.vocmosdk.business.channel

import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.ConnectionType
import com.galrebex.vocmosdk.api.entities.error.SDKError
import com.galrebex.vocmosdk.common.ChannelNode
import com.galrebex.vocmosdk.common.ResponseHandler
import com.galrebex.vocmosdk.common.Sendable

internal interface ChannelSelectorGateway {
    fun addHandler(carNode: ChannelNode.Car, handler: ResponseHandler)

    fun removeHandlers(carNode: ChannelNode.Car?)

    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "Use sendWithResult instead",
    )
    fun send(data: Sendable)

    /**
     * Returns the connection type actually used, or an SDKError; a null connectionType leaves the
     * choice of transport to the implementation.
     */
    fun sendWithResult(data: Sendable, connectionType: ConnectionType? = null): VocmoResult<ConnectionType, SDKError>
}
