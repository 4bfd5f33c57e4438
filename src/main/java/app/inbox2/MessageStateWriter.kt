/*
 * Declares a fun interface that records a MessageState against an InboxMessageView and returns
 * nothing.
 */
package app.inbox2

import com.galrebex.communication.inbox.domain.cache.MessageState
import inbox.InboxMessageView as InAppMessage

fun interface MessageStateWriter {
    operator fun invoke(message: InAppMessage, state: MessageState)
    companion object
}
