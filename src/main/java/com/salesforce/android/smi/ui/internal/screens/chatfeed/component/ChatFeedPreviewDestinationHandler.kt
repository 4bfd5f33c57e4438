package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination

/**
 * A preview handler of the destination; it ignores every destination.
 */
internal object ChatFeedPreviewDestinationHandler : (ChatFeedDestination) -> Unit {
    /**
     * Empty body, so previews can supply a navigation callback without any side effect.
     */
    override fun invoke(it: ChatFeedDestination) {
    }
}
