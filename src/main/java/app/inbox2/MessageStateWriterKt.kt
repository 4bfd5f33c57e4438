/*
 * Builds a MessageStateWriter as an anonymous object whose invoke forwards message and state to a
 * private writeMessageState, which calls the repository's updateState; only the captured
 * repository is held.
 */
package app.inbox2

import app.inbox.InAppMessageRepository
import com.galrebex.communication.inbox.domain.cache.MessageState
import inbox.InboxMessageView as InAppMessage

fun MessageStateWriter.Companion.createMessageStateWriter(
    inboxRepository: InAppMessageRepository
): MessageStateWriter =
    object : MessageStateWriter {
        override operator fun invoke(message: InAppMessage, state: MessageState) {
            writeMessageState(
                inboxRepository = inboxRepository,
                message = message,
                state = state
            )
        }
    }

private fun writeMessageState(
    inboxRepository: InAppMessageRepository,
    message: InAppMessage,
    state: MessageState
) {
    // Named arguments keep message and state matched to updateState's parameters.
    inboxRepository.updateState(message = message, state = state)
}
