/*
 * Takes a conversation entry model, ignores it, and returns without any effect.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import com.salesforce.android.smi.ui.ChatFeedEntry

internal object PreviewSelectionNoop : (ChatFeedEntry.ConversationEntryModel) -> Unit {
    override fun invoke(entry: ChatFeedEntry.ConversationEntryModel) {}
}
