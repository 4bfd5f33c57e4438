/*
 * Defines the MQTT connection that the channel and the acknowledgement service share. It covers
 * the connection lifecycle, publishing to the default topic or to an explicit one, and per-topic
 * subscriptions that each have their own handler. Publish and disconnect return a VocmoResult that
 * carries a VocmoMqttError, while subscribe reports only a Boolean.
 */
package com.galrebex.vocmosdk.service.mqtt

import com.galrebex.vocmosdk.api.common.VocmoResult
import org.eclipse.paho.client.mqttv3.MqttMessage

internal interface VocmoMqttClient {

    /**
     * Exactly one listener receives all connection and message events; null drops them.
     */
    var listener: VocmoMqttListener?

    val options: VocmoMqttOptions

    fun connect(retry: Boolean)

    /**
     * Publishes without a topic argument; the topic is chosen by the implementation.
     */
    fun publish(message: ByteArray): VocmoResult<Unit, VocmoMqttError>

    fun publish(message: ByteArray, toTopic: String): VocmoResult<Unit, VocmoMqttError>

    fun publishWithoutResponse(message: ByteArray, toTopic: String): VocmoResult<Unit, VocmoMqttError>

    fun subscribe(toTopic: String, withMessageHandler: (MqttMessage) -> Unit): Boolean

    fun disconnect(): VocmoResult<Unit, VocmoMqttError>

    fun isConnected(): Boolean
}
