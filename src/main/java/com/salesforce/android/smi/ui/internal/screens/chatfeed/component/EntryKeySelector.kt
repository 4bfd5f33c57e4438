/*
 * Returns each entry's keyId as the lazy list item key, and keys must be unique.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import com.salesforce.android.smi.ui.ChatFeedEntry

internal object EntryKeySelector : (ChatFeedEntry) -> Any? {

    override fun invoke(entry: ChatFeedEntry): Any? = entry.keyId
}
