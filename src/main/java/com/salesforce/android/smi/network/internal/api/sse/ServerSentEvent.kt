package com.salesforce.android.smi.network.internal.api.sse

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

/**
 * Represents the different types of Server-Sent Events (SSE) that our client can handle.
 * These events describe both connection-level changes and conversation data updates.
 */
sealed class ServerSentEvent {
    /**
     * Connection-level state changes of the SSE stream.
     */
    sealed class Connection : ServerSentEvent() {
        /**
         * The SSE connection is being established.
         */
        object Connecting : Connection()

        /**
         * The SSE connection is open.
         */
        object Open : Connection()

        /**
         * The SSE connection is closed.
         */
        object Closed : Connection()

        /**
         * A ping was received on the SSE connection.
         */
        object Ping : Connection()
    }

    /**
     * Represents unknown event type.
     *
     * @param type The event type that is unknown.
     */
    class UnknownEvent(val type: String) : ServerSentEvent()

    /**
     * Dataclass to hold all necessary fields to create a [conversationEntry] on the client side.
     *
     * @property eventId The unique ID of the event
     * @property conversationEntry An object hierarchy of the [ConversationEntry]
     */
    data class ConversationEntryEvent(
        val eventId: String,
        val conversationEntry: ConversationEntry,
    ) : ServerSentEvent()

    /**
     * An error carried as an ordinary event value, not a Throwable, so it cannot be thrown. The
     * cause defaults to null for errors with no underlying exception. Not a data class, so two
     * instances compare by identity even with equal fields.
     */
    class Error(val message: String, val cause: Throwable? = null): ServerSentEvent()
}
