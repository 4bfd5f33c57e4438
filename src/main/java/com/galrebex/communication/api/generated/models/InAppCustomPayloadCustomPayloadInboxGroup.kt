package com.galrebex.communication.api.generated.models

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Inbox group info.
 */
@Serializable
data class InAppCustomPayloadCustomPayloadInboxGroup (
    val groupTitle: String,
    @Contextual
    val groupPriority: BigDecimal,
    @Contextual
    val itemPriority: BigDecimal,
    val description: String? = null,
    val imageURL: String? = null,
    val orderId: String? = null,
    val groupId: String? = null
)
