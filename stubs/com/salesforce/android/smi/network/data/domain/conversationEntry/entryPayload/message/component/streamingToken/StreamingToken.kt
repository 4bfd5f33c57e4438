// Stand-in for the in-app messaging SDK, which is not served here: one batch of a reply that the agent streams,
// with the columns its Room row keeps (tokenType, sequenceNumber, timestamp, targetMessageIdentifier, batchNumber,
// turnId, then text or validation).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken

sealed interface StreamingToken {
    val tokenType: StreamingTokenType
    val sequenceNumber: Int
    val timestamp: Long

    /** The message the streamed text belongs to. */
    val targetMessageIdentifier: String
    val batchNumber: Int
    val turnId: String

    data class MessageStreamingToken(
        override val sequenceNumber: Int,
        override val timestamp: Long,
        override val targetMessageIdentifier: String,
        override val batchNumber: Int,
        override val turnId: String,
        val text: String?,
    ) : StreamingToken {
        override val tokenType: StreamingTokenType get() = StreamingTokenType.MessageStreamingToken
    }

    data class StreamingTokenValidation(
        override val sequenceNumber: Int,
        override val timestamp: Long,
        override val targetMessageIdentifier: String,
        override val batchNumber: Int,
        override val turnId: String,
        val validation: StreamingTokenValidationResult?,
    ) : StreamingToken {
        override val tokenType: StreamingTokenType get() = StreamingTokenType.StreamingTokenValidation
    }
}
