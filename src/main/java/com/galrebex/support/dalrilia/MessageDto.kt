/*
 * Holds one chat message from fetchMessages, where sender and attachmentUrl may be null and
 * conversationId has a default when omitted.
 */
package com.galrebex.support.dalrilia

import androidx.annotation.Keep

@Keep
data class MessageDto(
    val conversationId: String = "",
    val messageId: String,
    val timestamp: String,
    val trackingId: String,
    val sender: String?,
    val text: String,
    val attachmentType: String,
    val attachmentSize: Int,
    val attachmentUrl: String?,
)
