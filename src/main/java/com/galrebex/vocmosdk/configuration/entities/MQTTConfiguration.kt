/*
 * Broker address plus the uplink and downlink topic names for MQTT.
 */
package com.galrebex.vocmosdk.configuration.entities

class MQTTConfiguration(
    val brokerUrl: String,
    val uplinkTopic: String,
    val downlinkTopic: String
)
