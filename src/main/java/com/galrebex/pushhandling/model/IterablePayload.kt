/*
 * Describes a push payload whose fields are all optional, so kotlinx.serialization can decode a
 * payload that lacks any of its keys.
 */
package com.galrebex.pushhandling.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The attachment URL is read from the attachment-url key, and missing action buttons decode to an
 * empty list rather than null.
 */
@Serializable
data class IterablePayload(
    val messageId: String? = null,
    val templateId: Int? = null,
    val campaignId: Int? = null,
    @SerialName("attachment-url")
    val attachmentUrl: String? = null,
    val defaultAction: IterableAction? = null,
    val actionButtons: ArrayList<IterableActionButton> = ArrayList(),
    val isGhostPush: Boolean? = null
)
