/*
 * Serializable device description pairing a token, platform and application name with nested
 * DevicePayloadAttributes, marked @Keep so code shrinking does not strip it.
 */
package com.galrebex.communication.api.token.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal data class DevicePayloadDto(
    val token: String,
    val platform: String,
    val applicationName: String,
    val dataFields: DevicePayloadAttributes,
)
