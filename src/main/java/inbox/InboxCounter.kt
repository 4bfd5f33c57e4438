/*
 * Pairs a message count with its type, defaulting to zero standard messages.
 */
package inbox

import com.galrebex.communication.inbox.domain.entities.MessageType

data class InboxCounter(
    val count: Int = 0,
    val messageType: MessageType = MessageType.STANDARD
)
