/*
 * Serializable response body holding in-app messages; inAppMessages has no default, so decoding
 * requires that key.
 */
package com.galrebex.communication.api.messages.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class InAppMessagesResponseDto(
    val inAppMessages: List<InAppMessageDto>
)
