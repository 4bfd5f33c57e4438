/*
 * Accepts a conversation entry model and ignores it, so retry requests cause nothing.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import com.salesforce.android.smi.ui.ChatFeedEntry

private object ChatFeedLoadingPreviewOnRetry : (ChatFeedEntry.ConversationEntryModel) -> Unit {
    override fun invoke(it: ChatFeedEntry.ConversationEntryModel) {
    }
}
