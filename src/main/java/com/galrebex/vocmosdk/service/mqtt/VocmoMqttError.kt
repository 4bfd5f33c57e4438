/*
 * MQTT-layer error: a readable message plus an optional VocmoError cause.
 */
package com.galrebex.vocmosdk.service.mqtt

import com.galrebex.vocmosdk.api.common.VocmoError

data class VocmoMqttError(
    override val message: String,
    override val cause: VocmoError?,
) : VocmoError
