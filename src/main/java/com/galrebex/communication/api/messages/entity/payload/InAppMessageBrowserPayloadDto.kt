/*
 * Carries an optional url string, null when omitted from serialized input.
 */
package com.galrebex.communication.api.messages.entity.payload

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class InAppMessageBrowserPayloadDto(
    val url: String? = null,
)
