// Stand-in for the in-app messaging SDK, which is not served here: what an entry of a conversation carries, one
// kind per ConversationEntryType. Constructors as the JSON adapters beside the SDK's own code call them;
// entryType is set afterwards where the JSON names it.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingToken
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType

sealed interface EntryPayload {
    val id: String
    var entryType: ConversationEntryType

    data class MessagePayload(
        override val id: String,
        val abstractMessage: Message,
        val messageReason: MessageReason? = null,
        /** True where the agent revised the message after sending it. */
        val wasRevised: Boolean? = null,
        /** The user's answer to this message (to a choices or form message); null while there is none. */
        val reply: Message? = null,
    ) : EntryPayload {
        override var entryType: ConversationEntryType = ConversationEntryType.Message
    }

    data class AcknowledgeReadPayload(
        override val id: String,
        val acknowledgedConversationEntryIdentifier: String,
        val acknowledgementTimestamp: Long,
    ) : EntryPayload {
        override var entryType: ConversationEntryType = ConversationEntryType.ReadAcknowledgement
    }

    data class AcknowledgeDeliveryPayload(
        override val id: String,
        val acknowledgedConversationEntryIdentifier: String,
        val acknowledgementTimestamp: Long,
    ) : EntryPayload {
        override var entryType: ConversationEntryType = ConversationEntryType.DeliveryAcknowledgement
    }

    data class ParticipantChangedPayload(
        override val id: String,
        val entries: List<ParticipantChangedEntry>,
    ) : EntryPayload {
        override var entryType: ConversationEntryType = ConversationEntryType.ParticipantChanged
    }

    data class RoutingResultPayload(
        override val id: String,
        val recordId: String,
        val failureType: RoutingFailureType,
        val routingType: RoutingType,
        val failureReason: String,
        val estimatedWaitTime: EstimatedWaitTime,
    ) : EntryPayload {
        override var entryType: ConversationEntryType = ConversationEntryType.RoutingResult

        /** True where the server gives an estimated wait time for this routing. */
        var isEwtAvailable: Boolean = false
    }

    data class RoutingWorkResultPayload(
        override val id: String,
        val workType: RoutingWorkType,
    ) : EntryPayload {
        override var entryType: ConversationEntryType = ConversationEntryType.RoutingWorkResult
    }

    data class TypingIndicatorPayload(
        override val id: String,
        val startedTimestamp: Long,
    ) : EntryPayload {
        override var entryType: ConversationEntryType = ConversationEntryType.TypingIndicator
    }

    data class TypingStartedIndicatorPayload(
        override val id: String,
        val timestamp: Long,
    ) : EntryPayload {
        override var entryType: ConversationEntryType = ConversationEntryType.TypingStartedIndicator
    }

    data class TypingStoppedIndicatorPayload(
        override val id: String,
    ) : EntryPayload {
        override var entryType: ConversationEntryType = ConversationEntryType.TypingStoppedIndicator
    }

    data class StreamingTokenPayload(
        override val id: String,
        val streamingToken: StreamingToken,
    ) : EntryPayload {
        override var entryType: ConversationEntryType = ConversationEntryType.StreamingToken

        /** The streamed text of this batch; null for a validation batch. */
        val text: String? get() = (streamingToken as? StreamingToken.MessageStreamingToken)?.text
    }

    data class UnknownEntryPayload(
        override val id: String,
    ) : EntryPayload {
        override var entryType: ConversationEntryType = ConversationEntryType.UnknownEntry
    }
}
