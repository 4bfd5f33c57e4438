/*
 * Holds optional highlightID and screenName strings, null when omitted; equality is by reference.
 */
package com.galrebex.communication.api.messages.entity.payload

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
class InAppMessageHighlightsPayloadDto(
    val highlightID: String? = null,
    val screenName: String? = null,
)
