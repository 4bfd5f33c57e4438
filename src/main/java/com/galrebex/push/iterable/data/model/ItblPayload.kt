/*
 * Models a push payload's nested metadata for kotlinx.serialization; only attachmentUrl uses a
 * hyphenated JSON key.
 */
package com.galrebex.push.iterable.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys yield defaults: an empty button list and a new Action.
 */
@Serializable
public data class ItblPayload(
    @SerialName("attachment-url")
    public var attachmentUrl: String? = null,
    public var defaultAction: Action? = Action(),
    public var campaignId: Int? = null,
    public var isGhostPush: Boolean? = null,
    public var messageId: String? = null,
    public var actionButtons: ArrayList<ActionButton> = arrayListOf(),
    public var templateId: Int? = null,
)
