/*
 * Callbacks through which the MQTT client reports connection outcomes, disconnections, errors and
 * incoming payloads.
 */
package com.galrebex.vocmosdk.service.mqtt

public interface VocmoMqttListener {

    public fun onConnected()

    public fun onDisconnected(error: VocmoMqttError)

    public fun onReceivedMessage(message: ByteArray)

    public fun onError(error: VocmoMqttError)
}
