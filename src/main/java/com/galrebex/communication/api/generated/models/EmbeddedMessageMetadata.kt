/*
 * Serializable message metadata; campaignId defaults to null, so decoding accepts input without
 * it, unlike the other fields.
 */
package com.galrebex.communication.api.generated.models

import kotlinx.serialization.Serializable

@Serializable
public data class EmbeddedMessageMetadata(
    val messageId: String,
    val placementId: Int,
    val priorityOrder: Int,
    val campaignId: Int? = null,
)
