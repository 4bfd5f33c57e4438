/*
 * Accepts a conversation entry model and ignores it, so read notifications have no effect.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import com.salesforce.android.smi.ui.ChatFeedEntry

private object ChatFeedLoadingPreviewOnRead : (ChatFeedEntry.ConversationEntryModel) -> Unit {
    override fun invoke(it: ChatFeedEntry.ConversationEntryModel) {
    }
}
