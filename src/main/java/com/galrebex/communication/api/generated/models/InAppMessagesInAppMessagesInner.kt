package com.galrebex.communication.api.generated.models

import java.math.BigDecimal
import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * @param messageId Unique message identifier.
 * @param campaignId The campaign id of this message.
 * @param templateId The template id used for this message.
 * @param createdAt The message created at timestamp.
 * @param saveToInbox Whether the message is have `saveToInbox: true` property.
 * @param priorityLevel The priority of the message.
 */


@Serializable
data class InAppMessagesInAppMessagesInner(


    val messageId: kotlin.String? = null, 
    val campaignId: kotlin.Int? = null, 
    val templateId: kotlin.Int? = null, 
    @Contextual
    val createdAt: OffsetDateTime? = null, 
    val content: InAppMessagesInAppMessagesInnerContent? = null, 
    val customPayload: InAppCustomPayload? = null, 
    val trigger: InAppMessagesInAppMessagesInnerTrigger? = null, 
    val saveToInbox: kotlin.Boolean? = null, 
    val inboxMetadata: InAppMessagesInAppMessagesInnerInboxMetadata? = null, 
    @Contextual
    val priorityLevel: BigDecimal? = null, 
    val read: kotlin.Boolean? = null
)
