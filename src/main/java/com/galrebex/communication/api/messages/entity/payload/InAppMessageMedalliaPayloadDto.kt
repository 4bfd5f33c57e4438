/*
 * Serializable in-app message payload of three optional strings, each null when its key is absent.
 */
package com.galrebex.communication.api.messages.entity.payload

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class InAppMessageMedalliaPayloadDto(
    val formIdAndroid: String? = null,
    val correlationId: String? = null,
    val additionalParameters: String? = null,
)
