/*
 * Sorts conversation entries in the chat feed into three sealed kinds: composed, automated and
 * ignored. Each kind wraps its ConversationEntry through ChatFeedEntry.ConversationEntryModel.
 */
package com.salesforce.android.smi.ui.internal

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.ui.ChatFeedEntry

internal sealed class InternalChatFeedEntry(entry: ConversationEntry) : ChatFeedEntry.ConversationEntryModel(entry) {
    class ComposedEntryModel(entry: ConversationEntry) : InternalChatFeedEntry(entry)
    class AutomatedEntryModel(entry: ConversationEntry) : InternalChatFeedEntry(entry)
    class IgnoredEntryModel(entry: ConversationEntry) : InternalChatFeedEntry(entry)
}
