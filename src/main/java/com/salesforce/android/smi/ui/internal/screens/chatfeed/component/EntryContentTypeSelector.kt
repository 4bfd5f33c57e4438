/*
 * Returns each entry's contentType for use as a lazy list item content type.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import com.salesforce.android.smi.ui.ChatFeedEntry

internal object EntryContentTypeSelector : (ChatFeedEntry) -> Any? {
    override fun invoke(entry: ChatFeedEntry): Any? = entry.contentType
}
