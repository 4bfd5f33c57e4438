/*
 * Singleton handler of type (ChatFeedDestination) -> Unit; any destination passed in is ignored,
 * so nothing happens.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination

internal object ChatFeedScreenPreviewNavigationHandler : (ChatFeedDestination) -> Unit {
    override fun invoke(destination: ChatFeedDestination) = Unit

}
