/*
 * Tells apart outgoing, incoming and system messages, and ChatMessage equality compares it.
 */
package com.galrebex.presentation.support.domain

import androidx.annotation.Keep

@Keep
enum class ChatMessageType {
    OUTGOING_MESSAGE,
    INCOMING_MESSAGE,
    SYSTEM
}
