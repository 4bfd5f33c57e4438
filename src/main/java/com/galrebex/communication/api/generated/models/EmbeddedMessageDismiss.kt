/*
 * Serializable record of a message id, campaign id and metadata, all three required.
 */
package com.galrebex.communication.api.generated.models

import kotlinx.serialization.Serializable

@Serializable
data class EmbeddedMessageDismiss(
    val messageId: String,
    val campaignId: Int,
    val metadata: Metadata,
)
