/*
 * Serializable payload for one in-app message analytics event, with messageId required, userId and
 * createdAt nullable but not optional, and the other fields defaulting to null.
 */
package com.galrebex.communication.messages.data.analytics.entity

import androidx.annotation.Keep
import com.galrebex.communication.api.common.request.AppCommunicationRequestPayload
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class InAppMessagesAnalyticsPayload(
    val userId: String?,
    val messageId: String,
    val createdAt: Long?,
    val campaignId: Int? = null,
    val templateId: Int? = null,
    val clickedUrl: String? = null,
    val closeAction: String? = null,
) : AppCommunicationRequestPayload()
