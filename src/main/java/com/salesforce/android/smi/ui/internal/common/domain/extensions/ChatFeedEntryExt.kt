/*
 * Extensions on chat feed entry models: one makes an inactive copy of a typing indicator, the
 * other maps any conversation entry model onto an internal feed entry.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry

internal val ChatFeedEntry.TypingIndicatorModel.toInactive
    get() = ChatFeedEntry.TypingIndicatorModel(this, emptyList())
/**
 * Returns the model unchanged if it is already internal; otherwise it converts it through
 * asChatFeedEntry, and a non-internal result falls back to IgnoredEntryModel.
 */
internal val ChatFeedEntry.ConversationEntryModel.asInternalModel: InternalChatFeedEntry
    get() = let { conversationEntryModel ->
        conversationEntryModel as? InternalChatFeedEntry ?: conversationEntryModel
            .asChatFeedEntry
            .let { it as? InternalChatFeedEntry } ?: InternalChatFeedEntry.IgnoredEntryModel(conversationEntryModel)
    }
