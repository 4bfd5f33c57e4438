/*
 * Holds timeout values for BLE and MQTT, which default to 10 and 60 when omitted.
 */
package com.galrebex.vocmosdk.business.channel

internal data class TimeoutOptions(
    val bleTimeout: Long = BLE_TIMEOUT_DEFAULT,
    val mqttTimeout: Long = MQTT_TIMEOUT_DEFAULT
) {
    companion object {
        const val BLE_TIMEOUT_DEFAULT = 10L
        const val MQTT_TIMEOUT_DEFAULT = 60L
    }
}
