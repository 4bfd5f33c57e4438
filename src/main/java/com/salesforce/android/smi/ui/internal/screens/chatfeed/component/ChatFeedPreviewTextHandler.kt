package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

/**
 * A preview handler of the text; it ignores every input.
 *
 */
internal object ChatFeedPreviewTextHandler : (String) -> Unit {
    /**
     * Empty body; any text passed in a preview is discarded.
     */
    override fun invoke(it: String) {
    }
}
