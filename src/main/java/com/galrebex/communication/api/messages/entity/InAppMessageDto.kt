/*
 * Holds one in-app message decoded by kotlinx.serialization; @Keep stops code shrinkers from
 * removing or renaming it.
 */
package com.galrebex.communication.api.messages.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Decoding fails unless messageId, createdAt and read are present; other missing keys take their
 * defaults, so absent nested objects become empty instances rather than null.
 */
@Serializable
@Keep
data class InAppMessageDto(
    val messageId: String,
    val campaignId: Int? = null,
    val createdAt: Long,
    val expiresAt: Long? = null,
    val content: ContentDto? = ContentDto(),
    val customPayload: CustomPayloadDto? = CustomPayloadDto(),
    val trigger: TriggerDto? = TriggerDto(),
    val saveToInbox: Boolean? = null,
    val inboxMetadata: InboxMetadataDto? = InboxMetadataDto(),
    val priorityLevel: Double? = null,
    val read: Boolean,
    val jsonOnly: Boolean? = null,
    val typeOfContent: String? = null,
    val messageType: String? = null
)
