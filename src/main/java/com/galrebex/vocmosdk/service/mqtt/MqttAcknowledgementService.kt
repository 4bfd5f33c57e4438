/*
 * Listens for acknowledgements from the peer and sends them back over MQTT. When an MqttChannel
 * reports a connection, it subscribes to the downlink topic with "/ACK" appended. Each payload
 * that arrives there is decoded by the composer, and its type is emitted on a shared flow from a
 * coroutine on the provider's default context. ack builds a payload for a decoded message and
 * publishes it to the uplink topic plus "/ACK" without waiting for a response, and only logs the
 * outcome. mqttClient must be assigned before either path runs; while it is null, both do nothing
 * and report nothing.
 */
package com.galrebex.vocmosdk.service.mqtt

import com.galrebex.api.common.Acknowledgement
import com.galrebex.api.common.Acknowledgement.AckType
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.business.message.protobuf.acknowledgement.AcknowldgementComposer
import com.galrebex.vocmosdk.common.DecodedCCMData
import com.galrebex.vocmosdk.service.base.AcknowledgementService
import com.galrebex.vocmosdk.service.base.BaseChannel
import com.galrebex.vocmosdk.utils.coroutines.CoroutinesContextProvider
import com.galrebex.vocmosdk.utils.extensions.getTag
import com.galrebex.vocmosdk.utils.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.eclipse.paho.client.mqttv3.MqttMessage
import kotlin.coroutines.CoroutineContext

/**
 * Appends "/ACK" to a base topic, so "dev/down" becomes "dev/down/ACK".
 */
private const val ACK_TOPIC_PATTERN = "%s/ACK"

internal class MqttAcknowledgementService(
    private val acknowledgementComposer: AcknowldgementComposer,
    private val coroutinesContextProvider: CoroutinesContextProvider
) : AcknowledgementService, CoroutineScope {

    /**
     * Coroutines started by launch in this class run on this context.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutinesContextProvider.default

    var mqttClient: VocmoMqttClient? = null

    /**
     * Default MutableSharedFlow keeps no replay and no buffer, so an ACK emitted while nothing
     * collects is dropped, and emit suspends until current collectors take it.
     */
    private val _acknowledgements = MutableSharedFlow<AckType>()
    override val acknowledgements = _acknowledgements.asSharedFlow()

    override fun onConnectionEstablishedWith(channel: BaseChannel) {
        // Connections from other channel types do not trigger the ACK subscription.
        if (channel is MqttChannel) {
            Logger.I(getTag(this), "subscribing to ACK downlink topic")
            mqttClient?.let {
                it.subscribe(
                    toTopic = ackTopicFor(it.options.downlinkTopic),
                    withMessageHandler = ::onAckMessageReceived
                )
            }
        }
    }

    private fun ackTopicFor(topic: String) =
        ACK_TOPIC_PATTERN.format(topic)

    private fun onAckMessageReceived(message: MqttMessage) {
        val acknowledgement = acknowledgementComposer.composeFrom(message.payload)
        // Emission is launched instead of awaited, so the MQTT message handler returns without
        // suspending and the log below may run before collectors see the value.
        launch { _acknowledgements.emit(acknowledgement.ackType) }
        Logger.V(
            getTag(this),
            "Acknowledgement received: ${acknowledgement.ackType.description}"
        )
    }

    /**
     * Maps each ack type to a label that is used only in log lines.
     */
    private val Acknowledgement.AckType.description: String
        get() = when (this) {
            AckType.ACK_TYPE_UNDEFINED -> "UNDEFINED"
            AckType.ACK_TYPE_ACK -> "ACK"
            AckType.ACK_TYPE_NACK -> "NACK"
            AckType.UNRECOGNIZED -> "UNKNOWN"
        }

    override fun ack(message: DecodedCCMData) {
        mqttClient?.let { mqttClient ->
            val topic = ackTopicFor(mqttClient.options.uplinkTopic)
            Logger.V(
                getTag(this),
                "sending MQTT ACK for message with ID: ${message.messageID} to topic $topic"
            )
            // A failed publish is logged only; it is not retried and callers of ack get no signal.
            mqttClient.publishWithoutResponse(acknowledgementComposer.composeAckWith(message), topic).also {
                when (it) {
                    is VocmoResult.Success -> {
                        Logger.V(
                            getTag(this),
                            "MQTT ACK sent successfully"
                        )
                    }
                    is VocmoResult.Failure -> {
                        Logger.E(getTag(this), "MQTT error ACK could not be sent")
                    }
                }
            }
        }
    }
}
