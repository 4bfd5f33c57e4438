package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

/**
 * A preview handler of the option item; it ignores every selection.
 *
 */
internal object ChatFeedPreviewOptionHandler : (OptionItem) -> Unit {
    /**
     * Empty body, so selecting an option in a preview changes nothing.
     */
    override fun invoke(it: OptionItem) {
    }
}
