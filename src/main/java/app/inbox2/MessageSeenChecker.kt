/*
 * Declares a single-method fun interface mapping an InboxMessageView to a Boolean.
 */
package app.inbox2

import inbox.InboxMessageView as InAppMessage

fun interface MessageSeenChecker{
    operator fun invoke(message: InAppMessage): Boolean
    companion object
}
