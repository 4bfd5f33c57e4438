/*
 * Serializable request body naming an inbox message and the delete action to apply.
 */
package com.galrebex.communication.api.messages.entity.request

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
@Serializable
data class InboxMessageDeleteRequestBody(
    val messageId: String,
    val deleteAction: String
)
