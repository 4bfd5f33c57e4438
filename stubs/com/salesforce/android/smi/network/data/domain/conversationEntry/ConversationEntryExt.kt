// Stand-in for the in-app messaging SDK, which is not served here: the message an entry carries
// (the UI's ConversationEntryExt reads it as conversationEntryMessage).
package com.salesforce.android.smi.network.data.domain.conversationEntry

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message

/** The message of a message entry; null for every other kind of entry. */
val ConversationEntry.message: Message?
    get() = (payload as? EntryPayload.MessagePayload)?.abstractMessage
