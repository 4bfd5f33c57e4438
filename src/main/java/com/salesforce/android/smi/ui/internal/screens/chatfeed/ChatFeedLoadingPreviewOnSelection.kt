/*
 * Accepts an OptionItem and ignores it, so choosing an option produces no action or change.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

private object ChatFeedLoadingPreviewOnSelection : (OptionItem) -> Unit {
    override fun invoke(it: OptionItem) {
    }
}
