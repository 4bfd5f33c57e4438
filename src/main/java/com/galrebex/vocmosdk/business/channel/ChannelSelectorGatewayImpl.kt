/*
 * Routes outgoing Sendable messages to a connected channel and hands incoming channel data to
 * registered response handlers. Outbound, the BLE channels from the ChannelStore are tried first
 * in list order and the MQTT channel second, with an analytics event logged for the transport
 * used. Inbound, the class registers itself as the store's ChannelHandler when it is built.
 * Received bytes are CCM-decoded, acknowledged if they came over MQTT, payload-decoded and then
 * offered to the handlers kept per sender node in handlerMap. Connection events go to the
 * acknowledgement service and, on an IO coroutine, to the connection status handler.
 */
package com.galrebex.vocmosdk.business.channel

import com.galrebex.vocmosdk.api.VocmoAnalyticsProvider
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.ConnectionType
import com.galrebex.vocmosdk.api.entities.error.SDKError
import com.galrebex.vocmosdk.api.vocmoanalytics.VocmoAnalyticsHelper
import com.galrebex.vocmosdk.business.channel.status.ConnectionStatusHandler
import com.galrebex.vocmosdk.business.message.MessageDecoderGateway
import com.galrebex.vocmosdk.common.ChannelHandler
import com.galrebex.vocmosdk.common.ChannelNode
import com.galrebex.vocmosdk.common.DecodedCCMData
import com.galrebex.vocmosdk.common.DecodedData
import com.galrebex.vocmosdk.common.Node
import com.galrebex.vocmosdk.common.ResponseHandler
import com.galrebex.vocmosdk.common.Sendable
import com.galrebex.vocmosdk.service.base.AcknowledgementService
import com.galrebex.vocmosdk.service.base.BaseChannel
import com.galrebex.vocmosdk.service.ble.BleChannel
import com.galrebex.vocmosdk.service.mqtt.MqttChannel
import com.galrebex.vocmosdk.utils.coroutines.CoroutinesContextProvider
import com.galrebex.vocmosdk.utils.extensions.getTag
import com.galrebex.vocmosdk.utils.extensions.toHexString
import com.galrebex.vocmosdk.utils.logging.Logger

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ChannelSelectorGatewayImpl(
    private val channelStore: ChannelStore,
    private val messageDecoder: MessageDecoderGateway,
    private val connectionStatusHandler: ConnectionStatusHandler,
    private val coroutinesContextProvider: CoroutinesContextProvider,
    private val acknowledgementService: AcknowledgementService,
    private val vocmoAnalyticsHelper: VocmoAnalyticsHelper,
    private val vocmoAnalyticsProvider: VocmoAnalyticsProvider,
) : ChannelSelectorGateway, ChannelHandler, CoroutineScope {
    /**
     * This is a getter, so job is read each time the context is used rather than during
     * construction, when job, declared below, would still be null.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutinesContextProvider.io + job

    /**
     * Parent of every coroutine launched from this scope.
     */
    private val job = Job()

    /**
     * Handlers per sender node, in registration order; addHandler fills it and decodePayload reads
     * it, keyed by the node of the car or the sender.
     */
    private val handlerMap = HashMap<Node, MutableList<ResponseHandler>>()
    private val tag = getTag()

    init {
        // Without this registration the store would have no ChannelHandler, and connection events
        // and received data would never reach this class.
        channelStore.handler = this
    }

    /**
     * A channel qualifies only if it is connected and reports that it can reach the receiver node.
     */
    private fun canUseChannel(channel: BaseChannel, sendable: Sendable): Boolean =
        channel.isConnected() && channel.canSend(sendable.receiver)

    /**
     * Decodes the inner payload of an already-decoded CCM envelope and offers it to the sender's
     * handlers in order. The first handler returning true ends the search with true. For example,
     * with handlers [A, B] where A returns false and B returns true, the result is true and no
     * later handler is asked. A failed payload decode returns false without logging.
     */
    private fun decodePayload(decodedCCMData: DecodedCCMData, channel: BaseChannel): Boolean {
        messageDecoder.decodeCCMPayload(decodedCCMData).let { decodingResult ->
            if (decodingResult is VocmoResult.Success) {
                decodingResult.value.let { decodedData ->
                    log(decodedData, channel)

                    handlerMap[decodedCCMData.senderNode]?.let { handlers ->
                        handlers.forEach { handler ->
                            if (handler.handle(decodedData)) {
                                // Non-local return from the inline forEach and let, which exits
                                // decodePayload itself.
                                return true
                            }
                        }

                        // Also reached when the sender's list exists but is empty, as it is after
                        // removeHandlers.
                        Logger.E(tag, "Message not handled")
                        return false
                    }

                    // Reached only when the sender node has no entry in handlerMap at all.
                    Logger.E(tag, "No handler to receive message from sender")
                    return false
                }
            }
        }

        return false
    }

    private fun log(sendable: Sendable) {
        Logger.V(tag, "=========Send========\n${sendable}=====================")
    }

    /**
     * Does nothing when the car has no node. Creates the list on first use, and the same handler
     * added twice is stored twice.
     */
    override fun addHandler(carNode: ChannelNode.Car, handler: ResponseHandler) {
        carNode.node?.let { node ->
            if (handlerMap[node] == null) {
                handlerMap[node] = ArrayList()
            }
            handlerMap[node]?.add(handler)
        }
    }

    override fun onChannelConnected(channel: BaseChannel): Boolean {
        Logger.I(tag, "Channel connected: $channel")
        // The acknowledgement service is told synchronously, before the status update is launched
        // on the IO context.
        acknowledgementService.onConnectionEstablishedWith(channel)
        launch {
            connectionStatusHandler.onChannelConnected(channel)
        }
        return true
    }

    override fun onChannelDisconnected(channel: BaseChannel): Boolean {
        // The status update runs asynchronously; the callback always reports true.
        launch {
            connectionStatusHandler.onChannelDisconnected(channel)
        }
        return true
    }

    /**
     * Two-stage decoding: the CCM envelope first, then the payload. The result is true only if a
     * handler accepted the payload, and false on an envelope decode failure.
     */
    override fun onReceived(data: ByteArray, channel: BaseChannel): Boolean {
        messageDecoder.decodeCCM(data).let { decodingResult ->
            if (decodingResult is VocmoResult.Success) {
                decodingResult.value.let { decodedData ->
                    Logger.V(tag, "CCM Decoding successful")
                    // The acknowledgement is sent before payload decoding, so an MQTT message is
                    // acknowledged even when no handler accepts it.
                    sendAckFor(channel, decodedData)
                    return decodePayload(decodedData, channel)
                }
            }

            if (decodingResult is VocmoResult.Failure) {
                decodingResult.error.let { error ->
                    Logger.E(tag, error.message)
                }
            }
        }
        return false
    }

    override fun onReceived(error: VocmoError, channel: BaseChannel): Boolean {
        Logger.E(tag, "Received error: ${error.message}")
        // Any error a channel reports makes that channel disconnect.
        channel.disconnect()
        return true
    }

    override fun removeHandlers(carNode: ChannelNode.Car?) {
        carNode?.node?.let { node ->
            Logger.V(tag, "Removing ${handlerMap[node]?.size ?: 0} handlers")
            // Replaces the list with an empty one instead of removing the key, so later messages
            // from this node log "Message not handled". A null car or node does nothing.
            handlerMap[node] = ArrayList()
        }
    }

    /**
     * Returns nothing. The first connected BLE channel able to reach the receiver gets
     * data.message; failing that, the MQTT channel is tried. If no channel is usable, only a
     * warning is logged.
     */
    override fun send(data: Sendable) {
        log(data)

        channelStore.channels.let { channels ->
            channels.bleChannels.forEach { bleChannel ->
                if (tryToSendMessage(bleChannel, data.message, data.receiver)) {
                    Logger.I(tag, "ChannelSelector sent message over BLE")

                    // The analytics event is sent only after a successful send, tagged with the
                    // transport used.
                    vocmoAnalyticsProvider.vocmoAnalytics?.logEvent(
                        vocmoAnalyticsHelper.composeFromSendable(
                            data,
                            ConnectionType.BLE,
                        ),
                    )

                    return
                }
            }

            channels.mqttChannel?.let { mqttChannel ->
                // MQTT prefers the extended message when one is present
                val messageData = if (data.extendedMessage.isNotEmpty()) {
                    data.extendedMessage
                } else {
                    data.message
                }

                if (tryToSendMessage(mqttChannel, messageData, data.receiver)) {
                    Logger.I(tag, "ChannelSelector sent message over MQTT")

                    vocmoAnalyticsProvider.vocmoAnalytics?.logEvent(
                        vocmoAnalyticsHelper.composeFromSendable(
                            data,
                            ConnectionType.MQTT,
                        ),
                    )
                    return
                }
            }
        }

        Logger.W(tag, "No channel available for sending messages")
    }

    override fun sendWithResult(
        data: Sendable,
        connectionType: ConnectionType?,
    ): VocmoResult<ConnectionType, SDKError> {
        log(data)
        // With BLE or MQTT given, only that transport is tried and no analytics event is logged.
        // With null, BLE is tried before MQTT and the successful one is logged. For example, with
        // every BLE channel disconnected and MQTT connected, the result is Success(MQTT). If
        // neither works, the result is ChannelNotAvailable.
        return when (connectionType) {
            ConnectionType.BLE -> trySendOnBle(data)
            ConnectionType.MQTT -> trySendOnMqtt(data)
            null -> {
                val bleResult = trySendOnBle(data)
                if (bleResult is VocmoResult.Success) {
                    vocmoAnalyticsProvider.vocmoAnalytics?.logEvent(
                        vocmoAnalyticsHelper.composeFromSendable(
                            data,
                            ConnectionType.BLE,
                        ),
                    )
                    return bleResult
                }

                val mqttResult = trySendOnMqtt(data)
                if (mqttResult is VocmoResult.Success) {
                    vocmoAnalyticsProvider.vocmoAnalytics?.logEvent(
                        vocmoAnalyticsHelper.composeFromSendable(
                            data,
                            ConnectionType.MQTT,
                        ),
                    )
                    return mqttResult
                }

                VocmoResult.Failure(SDKError.ChannelNotAvailable())
            }
        }
    }

    /**
     * Uses the first usable BLE channel in list order and always sends data.message, never the
     * extended message. An empty list gives Failure.
     */
    private fun trySendOnBle(sendable: Sendable): VocmoResult<ConnectionType, SDKError> {
        channelStore.channels.let { channels ->
            channels.bleChannels.forEach { bleChannel ->
                if (canUseChannel(bleChannel, sendable)) {
                    bleChannel.send(sendable.message)
                    Logger.D(tag, "ChannelSelector sent message over BLE")
                    return VocmoResult.Success(ConnectionType.BLE)
                }
            }
        }

        return VocmoResult.Failure(SDKError.ChannelNotAvailable())
    }

    /**
     * Fails when the store has no MQTT channel. An extended message of zero bytes falls back to
     * data.message.
     */
    private fun trySendOnMqtt(sendable: Sendable): VocmoResult<ConnectionType, SDKError> {
        channelStore.channels.mqttChannel?.let { mqttChannel ->
            if (canUseChannel(mqttChannel, sendable)) {
                mqttChannel.send(
                    if (sendable.extendedMessage.isNotEmpty()) {
                        sendable.extendedMessage
                    } else {
                        sendable.message
                    },
                )
                Logger.D(tag, "ChannelSelector sent message over MQTT")
                return VocmoResult.Success(ConnectionType.MQTT)
            }
        }

        return VocmoResult.Failure(SDKError.ChannelNotAvailable())
    }

    /**
     * Same connection and receiver check as canUseChannel, but takes explicit bytes so that send
     * can choose between message and extended message.
     */
    private fun tryToSendMessage(
        channel: BaseChannel,
        message: ByteArray,
        receiverNode: Node,
    ): Boolean {
        if (channel.isConnected() && channel.canSend(receiverNode)) {
            channel.send(message)
            return true
        }
        return false
    }

    private fun sendAckFor(channel: BaseChannel, decodedData: DecodedCCMData) {
        // Only data received over MQTT is acknowledged; BLE data gets no acknowledgement from
        // here.
        if (channel is MqttChannel) {
            acknowledgementService.ack(decodedData)
        }
    }

    private fun log(decodedData: DecodedData, channel: BaseChannel) {
        // The channel name comes from the runtime type; channels of any other type are labelled
        // "Unknown".
        val channelName = when (channel) {
            is MqttChannel -> "MQTT"
            is BleChannel -> "BLE"
            else -> "Unknown"
        }

        val trxnInfoMsg = "Received message from $channelName :\n"
        // Transaction and session IDs are shown as hex strings, the message ID as is.
        val trxIdMsg = "TransactionId: ${decodedData.transactionId.data.toHexString()} :\n"
        val msgIdMsg = "MessageId: ${decodedData.messageID} :\n"
        val sessionIdMsg = "SessionId: ${decodedData.sessionId.data.toHexString()} :\n"

        Logger.V(tag, trxnInfoMsg + trxIdMsg + msgIdMsg + sessionIdMsg)
    }
}
