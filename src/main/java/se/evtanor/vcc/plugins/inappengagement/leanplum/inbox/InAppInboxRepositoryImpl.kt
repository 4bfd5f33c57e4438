/*
 * Adapts the Leanplum inbox to the app's inbox repository. Every operation first checks that the
 * engagement channel is open: writes silently do nothing when it is closed, and retrieval fails.
 * Marking as read and deleting look up one message by its id, except that a tag id deletes every
 * matching message. Retrieval turns Leanplum's callback-based download into a suspend call that
 * returns a Result.
 */
package se.evtanor.vcc.plugins.inappengagement.leanplum.inbox

import com.leanplum.LeanplumInbox
import com.leanplum.callbacks.InboxSyncedCallback
import inboxrepository.InAppInboxRepository
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import leanpluminbox.InboxMessagesResult
import leanpluminbox.TagMessageId
import leanpluminbox.tagMessageIdToString
import se.evtanor.vcc.plugins.inappengagement.EngagementChannel
import inbox.InboxResult
import se.evtanor.vcc.plugins.inappengagement.core.inbox.MessageId
import se.evtanor.vcc.plugins.inappengagement.leanplum.LeanplumErrorTracker
import se.evtanor.vcc.plugins.inappengagement.leanplum.model.InAppInboxError

internal class InAppInboxRepositoryImpl(
    private val leanplumInbox: LeanplumInbox,
    private val engagementChannel: EngagementChannel,
    private val leanplumErrorTracker: LeanplumErrorTracker
) : InAppInboxRepository {
    override fun markAsRead(id: MessageId) {
        if (!engagementChannel.isOpen)
            return

        leanplumInbox.messageForId(id.value).read()
    }

    /**
     * Tag ids go to a bulk removal, and any other id removes the single message looked up by its
     * value.
     */
    override fun delete(id: MessageId) {
        if (!engagementChannel.isOpen)
            return

        when (id) {
            is TagMessageId -> removeMatchingMessages(id)
            else -> leanplumInbox.messageForId(id.value).remove()
        }

    }

    /**
     * Matching is by substring rather than equality, so one tag string can remove several
     * messages.
     */
    fun removeMatchingMessages(id: TagMessageId) {
        val tagsString = tagMessageIdToString(id)
        leanplumInbox.allMessages().forEach { message ->
            if (message.messageId.contains(tagsString)) {
                message.remove()
            }
        }
    }

    override suspend fun retrieveMessages(): Result<InboxResult> {
        // Each path resumes the continuation once: at once when the channel is closed, otherwise
        // from the sync callback.
        return suspendCancellableCoroutine { continuation ->
            if (!engagementChannel.isOpen) {
                continuation.resume(Result.failure(InAppInboxError.EngagementChannelClosed))
            } else {
                leanplumInbox.downloadMessages(object : InboxSyncedCallback() {
                    override fun onForceContentUpdate(success: Boolean) {
                        // A failed sync is always reported to the error tracker, but it still
                        // succeeds if previously loaded messages remain.
                        if (!success) {
                            leanplumErrorTracker.track()
                            // A failed sync only fails the call when no messages are available.
                            if (leanplumInbox.allMessages().isEmpty()) {
                                continuation.resume(Result.failure(InAppInboxError.LeanplumFailedToLoad))
                                return
                            }
                        }
                        // The result wraps the inbox itself, not a copy of its messages.
                        continuation.resume(Result.success(InboxMessagesResult(leanplumInbox)))
                    }
                })
            }
        }
    }
}
