/*
 * Models each row of the chat feed as either a server-backed RealEntry or a locally created
 * SyntheticEntry, each giving a content type, a feed key and a timestamp. RealEntry implements
 * ConversationEntry by delegating to the wrapped entry, so every entry field is read straight
 * through. It defaults contentType to the entry type name and keyId to the entry identifier.
 * Subclasses add feed-specific state: typing participants, message grouping and unread status.
 */
package com.salesforce.android.smi.ui.internal.common.domain

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.participant.Participant
import java.util.UUID

/**
 * Wrapper for a conversation entry and its corresponding information; message grouping
 * and local-timestamp information
 */
internal sealed interface ChatFeedEntry {
    val contentType: String

    /**
     * unique identifier of the entry in the feed.
     */
    val keyId: String

    /**
     * RealEntry gets this value through delegation to the wrapped ConversationEntry;
     * SyntheticEntry takes it as a constructor value.
     */
    val timestamp: Long

    /**
     * simple wrapper for a ConversationEntry. It can add additional entry-specific info
     */
    sealed class RealEntry(
        conversationEntry: ConversationEntry,
        override val contentType: String = conversationEntry.entryType.name,
        override val keyId: String = conversationEntry.identifier,
    ) : ConversationEntry by conversationEntry, ChatFeedEntry {

        /**
         * Stays false for every RealEntry subclass except ComposedEntry, which starts at true and
         * can be reassigned.
         */
        open val isLastInGroup: Boolean = false

        class TypingIndicator(
            conversationEntry: ConversationEntry,
            val participants: List<Participant>,
        ) : RealEntry(conversationEntry) {
            val isActive = participants.isNotEmpty()
            /**
             * Folds the active state into the key, so one entry gives two keys. With identifier
             * "abc", "abc-true" is produced when participants exist and "abc-false" when there are
             * none.
             */
            override val keyId = "${conversationEntry.identifier}-$isActive"

            /**
             * Keeps only the map's values, in the map's iteration order, which for a LinkedHashMap
             * is insertion order.
             */
            constructor(
                conversationEntry: ConversationEntry,
                participants: LinkedHashMap<String, Participant>,
            ) : this(
                conversationEntry,
                participants.toList().map { it.second },

            )

            /**
             * Wraps this indicator, itself a ConversationEntry through delegation, with no
             * participants. The copy keeps the identifier, and its key ends in "-false".
             */
            val toInactive: TypingIndicator
                get() = TypingIndicator(
                    conversationEntry = this,
                    participants = emptyList(),
                )
        }

        class IgnoredEntry(conversationEntry: ConversationEntry) : RealEntry(conversationEntry)

        class AutomatedEntry(conversationEntry: ConversationEntry) : RealEntry(conversationEntry)

        class ComposedEntry(conversationEntry: ConversationEntry) : RealEntry(conversationEntry) {
            val isOutboundEntry: Boolean = conversationEntry.sender.isLocal

            override var isLastInGroup: Boolean = true
                set(value) {
                    // lets us map entries to this state
                    field = value
                }

            /**
             * Only inbound Message entries whose status is not Read count. For example, a received
             * message marked Delivered is unread, while any entry from a local sender never is.
             */
            val isUnread: Boolean = !isOutboundEntry &&
                    status != ConversationEntryStatus.Read &&
                    entryType == ConversationEntryType.Message
        }
    }

    /**
     * wrapper for items that *don't* come from the server
     */
    class SyntheticEntry(
        val syntheticEntryType: SyntheticEntryType,
        override val timestamp: Long,
    ) : ChatFeedEntry {
        override val contentType: String = syntheticEntryType.name
        /**
         * Appends a fresh random UUID on each construction. Two entries with the same type and
         * timestamp, such as two DateBreak rows, still get different keys.
         */
        override val keyId: String = "$contentType-${UUID.randomUUID()}"

        enum class SyntheticEntryType {
            PreChat,
            DateBreak
        }
    }
}
