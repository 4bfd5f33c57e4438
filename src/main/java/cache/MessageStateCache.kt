package cache

import com.galrebex.communication.inbox.domain.cache.MessageState

/**
 * The state of each inbox message, kept by message id. A message with no stored state reads as
 * UNSEEN.
 */
interface MessageStateCache {
    operator fun get(messageId: String): MessageState

    operator fun set(messageId: String, state: MessageState)
}
