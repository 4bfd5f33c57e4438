/*
 * Renders the typing indicator as one lazy list item, passing the model to the overridable
 * container with TypingEntry as its default content.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.ViewComponents
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.TypingEntry

internal class TypingItemContent(
    private val viewComponents: ViewComponents,
    private val typingIndicator: ChatFeedEntry.TypingIndicatorModel
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Inside with, the indicator is the receiver, so this below refers to that model.
        with(typingIndicator) {
            item.OverridableEntryContainer(
                viewComponents,
                this
            ) {
                TypingEntry(this)
            }
        }
    }
}
