/*
 * Holds a message's custom payload as a kotlinx.serialization data class: an optional contentType
 * string, a deeplink string, and one nullable field for each payload kind. Because every field
 * defaults to null, decoding still works when the input omits any key. The code itself does not
 * link contentType to which payload field is filled.
 */
package com.galrebex.communication.api.messages.entity

import androidx.annotation.Keep
import com.galrebex.communication.api.messages.entity.payload.InAppMessageBrowserPayloadDto
import com.galrebex.communication.api.messages.entity.payload.InAppMessageDisturbancePayloadDto
import com.galrebex.communication.api.messages.entity.payload.InAppMessageHighlightsPayloadDto
import com.galrebex.communication.api.messages.entity.payload.InAppMessageImagePayloadDto
import com.galrebex.communication.api.messages.entity.payload.InAppMessageInboxGroupPayloadDto
import com.galrebex.communication.api.messages.entity.payload.InAppMessageMedalliaPayloadDto
import com.galrebex.communication.api.messages.entity.payload.InAppMessageVideoPayloadDto
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CustomPayloadDto(
    val contentType: String? = null,
    val medalliaFeedbackForm: InAppMessageMedalliaPayloadDto? = null,
    val videoMessage: InAppMessageVideoPayloadDto? = null,
    val imageMessage: InAppMessageImagePayloadDto? = null,
    val inboxGroup: InAppMessageInboxGroupPayloadDto? = null,
    val disturbance: InAppMessageDisturbancePayloadDto? = null,
    val deeplink: String? = null,
    val standaloneHighlights: InAppMessageHighlightsPayloadDto? = null,
    val inAppBrowser: InAppMessageBrowserPayloadDto? = null,
)
