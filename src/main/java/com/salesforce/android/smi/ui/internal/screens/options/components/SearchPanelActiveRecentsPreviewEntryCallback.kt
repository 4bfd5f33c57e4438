/*
 * A callback that receives a ConversationEntryModel, ignores it and does nothing, for places where
 * an entry callback is required.
 */
package com.salesforce.android.smi.ui.internal.screens.options.components

import com.salesforce.android.smi.ui.ChatFeedEntry

private object SearchPanelActiveRecentsPreviewEntryCallback : (ChatFeedEntry.ConversationEntryModel) -> Unit {
    override fun invoke(it: ChatFeedEntry.ConversationEntryModel) { }
}
