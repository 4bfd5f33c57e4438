/*
 * Maps a chat message transfer object to a ChatMessage, marking agent messages incoming and
 * customer messages outgoing, and turning the timestamp text into epoch milliseconds.
 */
package com.galrebex.presentation.support.domain

import com.galrebex.support.dalrilia.MessageDto
import java.time.ZoneId
import java.time.ZonedDateTime

// Returns null when the sender is neither the agent nor the customer
fun MessageDto.toChatMessage(): ChatMessage? {
    val chatMessageType: ChatMessageType = if (sender == ChatMessageUserType.AGENT.value) {
        ChatMessageType.INCOMING_MESSAGE
    } else if (sender == ChatMessageUserType.CUSTOMER.value) {
        ChatMessageType.OUTGOING_MESSAGE
    } else {
        return null
    }

    // parse throws unless the text carries an offset or zone; shifting to the system zone keeps
    // the same instant, so the millis are unchanged.
    val ftf = ZonedDateTime.parse(timestamp).withZoneSameInstant(ZoneId.systemDefault())

    return ChatMessage(
        trackingId = messageId,
        sender = sender?.let { ChatMessageUserType.fromValue(it) },
        text = text,
        time = ftf.toInstant().toEpochMilli(),
        type = chatMessageType,
        attachmentType = attachmentType,
        attachmentUrl = attachmentUrl,
    )
}
