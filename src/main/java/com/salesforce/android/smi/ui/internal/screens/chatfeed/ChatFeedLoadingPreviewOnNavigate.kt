/*
 * Accepts a ChatFeedDestination and does nothing, so navigation requests passed here are dropped.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination

private object ChatFeedLoadingPreviewOnNavigate : (ChatFeedDestination) -> Unit {
    override fun invoke(it: ChatFeedDestination) {
    }
}
