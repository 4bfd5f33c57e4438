/*
 * Singleton callback taking a ConversationEntryModel; it ignores the entry and just returns Unit.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import com.salesforce.android.smi.ui.ChatFeedEntry

internal object ChatFeedScreenPreviewEntryAction : (ChatFeedEntry.ConversationEntryModel) -> Unit {
    override fun invoke(entry: ChatFeedEntry.ConversationEntryModel) = Unit

}
