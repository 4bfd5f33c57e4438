package com.salesforce.android.smi.core.events

import com.salesforce.android.smi.core.data.domain.conversationEntry.entryPayload.event.typing.TypingIndicatorStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.internal.api.sse.ServerSentEvent
import java.util.UUID

/**
 * [CoreEvent] lists the possible type of events from the [com.salesforce.android.smi.core.CoreClient]
 */
sealed class CoreEvent {
    /**
     * [Connection] event is emitted when the
     * Server-Sent Events Stream initial connection occurs or We Service communication occurs.
     * @param event [ServerSentEvent.Connection]
     */
    data class Connection(val event: ServerSentEvent.Connection) : CoreEvent()
    /**
     * [CoreEvent.ConversationEvent] events generated as a result of
     * actions taken on a conversation.
     */
    sealed class ConversationEvent(val conversationId: UUID) : CoreEvent() {
        /**
         * [Entry] Events are related activities on a conversation entry.
         * This is generally a message flowing between the agent and the consumer
         * on a conversation entry this represents either a consumer or
         * agent message based on its [ConversationEntry.sender]
         *
         * @param conversationEntry [ConversationEntry] a given message sent and any associated
         * data (routing routingType, routingAttributes, etc).
         */
        data class Entry(
            val conversationEntry: ConversationEntry
        ) : ConversationEvent(
            conversationEntry.conversationId
        )

        /**
         * [TypingIndicator] Represents a typing indicator event on a conversation
         * to indicate either consumer or agent is typing or has stopped typing on
         * a conversation.
         * @param conversationEntry [ConversationEntry] a given message sent and any associated
         * data (routing routingType, routingAttributes, etc).
         * @param status [TypingIndicatorStatus] Whether or not the agent is currently typing.
         */
        data class TypingIndicator(
            val conversationEntry: ConversationEntry,
            val status: TypingIndicatorStatus
        ) : ConversationEvent(
            conversationEntry.conversationId
        )
    }

    /**
     * [Error] Represents an unrecoverable exception that happened within the
     * messaging environment and why it happened.
     * @param message A short description of why an error occurred.
     * @param exception [Exception] Represents the exception that occurred.
     */
    data class Error(
        val message: String,
        val exception: Exception = Exception(UNKNOWN_EXCEPTION)
    ) : CoreEvent() {
        /**
         * This text becomes the message of the default exception, so an Error built with only a
         * message still carries a non-null exception. That exception's message is this constant,
         * not the caller's description.
         */
        companion object {
            /**
             * An unknown exception occurred.
             */
            const val UNKNOWN_EXCEPTION = "Unknown Exception"
        }
    }
}
