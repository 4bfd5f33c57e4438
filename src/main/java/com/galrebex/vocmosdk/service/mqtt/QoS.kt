package com.galrebex.vocmosdk.service.mqtt

/**
 * MQTT quality-of-service level; [raw] is the level number the MQTT client takes.
 */
enum class QoS(val raw: Int) {
    /** At most once. */
    QOS_0(0),
}
