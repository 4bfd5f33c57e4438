/*
 * Packages a composed chat feed entry, its highlight flag and its option selection callback as a
 * lambda object that can fill any @Composable () -> Unit slot.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry

internal class ComposedEntryContainerContent(
    private val entry: InternalChatFeedEntry.ComposedEntryModel,
    private val highlight: Boolean,
    private val onSelection: (OptionItem) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // All rendering is delegated here; the class adds no layout of its own.
        RenderPayloadType(
            entry = entry,
            highlight = highlight,
            onSelection = onSelection,
        )
    }
}
