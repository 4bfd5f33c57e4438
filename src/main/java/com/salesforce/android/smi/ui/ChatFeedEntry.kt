/*
 * Defines the items a chat feed can show, each exposing a key, a content type and a timestamp.
 * Conversation entries and typing indicators wrap a ConversationEntry by delegation, while
 * pre-chat receipts and date breaks are rows built from a timestamp alone.
 */
package com.salesforce.android.smi.ui

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.ui.internal.common.domain.extensions.senderWithDisplayName
import java.util.UUID

internal sealed interface ChatFeedEntry {
    val keyId: String
    val contentType: String
    val timestamp: Long

    open class ConversationEntryModel(conversationEntry: ConversationEntry) :
        ChatFeedEntry,
        ConversationEntry by conversationEntry {
        var isLastInGroup = true
        override val contentType: String = entryType.name
        override val keyId: String = identifier
        val isOutboundEntry = sender.isLocal
        /**
         * Only inbound Message entries not yet marked Read count as unread; outbound entries are
         * never unread.
         */
        val isUnread =
            isOutboundEntry.not() && status != ConversationEntryStatus.Read && entryType == ConversationEntryType.Message
    }

    class PreChatReceiptModel(
        override val timestamp: Long,
    ) : ChatFeedEntry {
        /**
         * A fresh random UUID gives each instance a distinct key, even when two receipts share a
         * timestamp.
         */
        override val keyId: String = "PreChatReceipt-" + UUID.randomUUID()
        override val contentType: String = "PreChatReceipt"
    }

    class TypingIndicatorModel(
        conversationEntry: ConversationEntry,
        val entries: List<ConversationEntry>,
    ) : ChatFeedEntry,
        ConversationEntry by conversationEntry {
        val participants: List<Participant> = entries.map { it.senderWithDisplayName }
        val isActive = participants.isNotEmpty()
        /**
         * The key changes when the indicator switches between active and idle, so identifier abc
         * gives abc-true while someone types and abc-false otherwise.
         */
        override val keyId: String = "$identifier-$isActive"
        override val contentType: String = entryType.name
        override val timestamp: Long = conversationEntry.timestamp
    }

    class DateBreakModel(
        override val timestamp: Long,
    ) : ChatFeedEntry {
        override val keyId: String = "DateBreakHeader-" + UUID.randomUUID()
        override val contentType: String = "DateBreakHeader"
    }
}
