/*
 * Connection settings for the MQTT client: topics and QoS for each direction, the TLS socket
 * factory, the connect timeout, and the clean-session and retained flags.
 */
package com.galrebex.vocmosdk.service.mqtt

import androidx.annotation.Keep
import javax.net.ssl.SSLSocketFactory

@Keep
public data class VocmoMqttOptions(
    val brokerUrl: String,
    val uplinkTopic: String,
    val downlinkTopic: String,
    val clientId: String,
    val sslSocketFactory: SSLSocketFactory,
    val connectionTimeout: Int,
    val cleanSession: Boolean,
    val downlinkQoS: QoS,
    val uplinkQoS: QoS,
    val retained: Boolean,
)
