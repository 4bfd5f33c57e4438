/*
 * Describes a displayable inbox message through read-only properties, with static helpers that
 * classify a view by age, label or seen state.
 */
package inbox

import com.galrebex.communication.inbox.domain.cache.MessageState
import com.galrebex.communication.inbox.domain.entities.MessageType
import java.time.LocalDateTime

interface InboxMessageView {
    val id: MessageId
    val label: MessageType
    val state: MessageState
    val title: String?
    val timestamp: LocalDateTime
    val isActive: Boolean
    val isHighPriority: Boolean
    val isRemovable: Boolean
    val isSticky: Boolean
    val body: String?

    object MessageChecks {
        // JvmStatic lets Java callers call these checks directly on MessageChecks.
        @JvmStatic
        fun isOlderThanThirtyDays(message: InboxMessageView): Boolean {
            // Reads the current clock on every call, so results can change over time; a timestamp
            // exactly thirty days back is not older.
            val thirtyDaysAgo = LocalDateTime.now().minusDays(30)
            return message.timestamp < thirtyDaysAgo
        }

        @JvmStatic
        fun isWarning(message: InboxMessageView): Boolean {
            return message.label == MessageType.WARNING
        }

        @JvmStatic
        fun isUnseen(message: InboxMessageView): Boolean {
            return message.state == MessageState.UNSEEN
        }
    }
}
