/*
 * Requests the car access state over the car channel and routes decoded replies back.
 * requestCarAccessState composes the message, parks the caller's callback in callbackStorage
 * against that message, then sends it. handle later removes the matching callback when a
 * CarAccessStateResponse arrives and invokes it with the payload. Status updates bypass the
 * storage and go straight to carAccessStateStatusUpdateHandler.
 */
package com.galrebex.vocmosdk.business.caraccessstate

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.CarAccessStateMessage
import com.galrebex.vocmosdk.business.ChannelRepository
import com.galrebex.vocmosdk.business.channel.ChannelSelectorGateway
import com.galrebex.vocmosdk.business.message.protobuf.rvs.RemoteVehicleServicesComposer
import com.galrebex.vocmosdk.common.CallbackStorage
import com.galrebex.vocmosdk.common.ChannelNode
import com.galrebex.vocmosdk.common.DecodedData
import com.galrebex.vocmosdk.common.IncomingMessageHandler
import com.galrebex.vocmosdk.utils.logging.Logger

internal class CarAccessStateRepositoryImpl(
    private val remoteVehicleServicesComposer: RemoteVehicleServicesComposer,
    channelSelector: ChannelSelectorGateway,
    val callbackStorageFactory: CallbackStorage.Factory,
    carNode: ChannelNode.Car,
) : ChannelRepository(carNode, channelSelector),
    CarAccessStateRepository {

    /**
     * Holds pending callbacks from the time a request is sent until its response is handled, when
     * the callback is removed again.
     */
    val callbackStorage = callbackStorageFactory
        .create<(VocmoResult<CarAccessStateMessage, VocmoError>) -> Unit>()

    override var carAccessStateStatusUpdateHandler: IncomingMessageHandler? = null

    init {
        register()
    }

    override fun handle(data: DecodedData): Boolean {
        when (data) {
            is DecodedData.CarAccessStateResponse -> {
                Logger.I("CarAccess", "Got response")
                // If no stored callback matches, function is null and the response is dropped,
                // though it is still reported as handled.
                val function = callbackStorage.remove(data)
                function?.invoke(data.payload)
                return true
            }
            is DecodedData.CarAccessStateStatusUpdate -> {
                carAccessStateStatusUpdateHandler?.handleCarAccessStateStatusUpdate(data.payload)
                return true
            }
            else -> {
                // Any other decoded type is not consumed here.
                return false
            }
        }
    }

    override fun requestCarAccessState(
        callback: (VocmoResult<CarAccessStateMessage, VocmoError>) -> Unit
    ) {
        when (val message = remoteVehicleServicesComposer.composeCarAccessStateRequest()) {
            is VocmoResult.Success -> {
                // The callback is stored before sending, so it already exists when the reply comes
                // back.
                callbackStorage.store(message.value, callback)
                send(message.value)
            }
            is VocmoResult.Failure -> callback(VocmoResult.Failure((message.error)))
        }
    }
}
