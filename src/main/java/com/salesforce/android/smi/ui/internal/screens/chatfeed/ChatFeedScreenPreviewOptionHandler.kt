/*
 * Singleton (OptionItem) -> Unit handler; each OptionItem it receives is dropped and Unit
 * returned.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

internal object ChatFeedScreenPreviewOptionHandler : (OptionItem) -> Unit {
    override fun invoke(optionItem: OptionItem) = Unit

}
