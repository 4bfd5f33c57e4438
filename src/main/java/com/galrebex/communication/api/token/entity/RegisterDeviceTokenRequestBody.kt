/*
 * Serializable registration request body that pairs a preferUserId flag with a DevicePayloadDto,
 * which may be null.
 */
package com.galrebex.communication.api.token.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal data class RegisterDeviceTokenRequestBody(
    val preferUserId: Boolean,
    val device: DevicePayloadDto?,
)
