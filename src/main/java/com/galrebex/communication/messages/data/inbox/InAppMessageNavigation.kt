/*
 * Single-method callback for opening an inbox message, so a lambda can implement it.
 */
package com.galrebex.communication.messages.data.inbox

import inbox.InboxMessageView

fun interface InAppMessageNavigation {
    fun openInAppMessage(inAppMessage: InboxMessageView)
}
