/*
 * Adapts a Leanplum inbox to InboxDataSource, and each overridden operation first checks that the
 * engagement channel is open, doing nothing or reporting the inbox unavailable otherwise. Single
 * messages are read or removed by looking them up by the sender's value, while an EventTracker
 * sender removes a whole group through removeMessagesInGroup. retrieveMessages turns the inbox's
 * download callback into a suspending call that resolves to the loaded inbox, falls back to cached
 * messages when the sync fails, or fails with InAppInboxError.
 */
package se.evtanor.vcc.plugins.inappengagement.leanplum.inbox

import com.leanplum.LeanplumInbox
import com.leanplum.LeanplumInboxMessage
import com.leanplum.callbacks.InboxSyncedCallback
import com.galrebex.kmp.analytics.Sender
import kotlin.Result
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import qu.FeedbackAnalytics
import qu.GetVehicleUseCase
import ru.InboxDataSource
import se.evtanor.vcc.plugins.inappengagement.EngagementChannel
import se.evtanor.vcc.plugins.inappengagement.leanplum.LeanplumErrorTracker
import se.evtanor.vcc.plugins.inappengagement.leanplum.model.InAppInboxError
import com.galrebex.analytics.domain.EventTracker
import wu.InboxLoaded
import wu.Session

internal class LeanplumDataSourceImpl(
    private val leanplumInbox: LeanplumInbox,
    private val engagementChannel: EngagementChannel,
    private val leanplumErrorTracker: LeanplumErrorTracker,
) : InboxDataSource {

    override fun markAsRead(id: Sender) {
        if (!engagementChannel.isOpen) {
            return
        }
        leanplumInbox.messageForId(id.value).read()
    }

    override fun remove(id: Sender) {
        if (!engagementChannel.isOpen) {
            return
        }
        // A sender that is also an EventTracker names a group, so every matching message is
        // removed, not just one looked up by id.
        if (id is EventTracker) {
            removeMessagesInGroup(id)
        } else {
            leanplumInbox.messageForId(id.value).remove()
        }
    }

    /**
     * Resumes immediately when the channel is closed; otherwise it stays suspended until the
     * download callback reports.
     */
    override suspend fun retrieveMessages(): Result<GetVehicleUseCase> =
        suspendCancellableCoroutine { continuation ->
            if (engagementChannel.isOpen.not()) {
                continuation.resume(Result.success(FeedbackAnalytics.unavailable()))
            } else {
                leanplumInbox.downloadMessages(
                    object : InboxSyncedCallback() {
                        override fun onForceContentUpdate(success: Boolean) {
                            if (success) {
                                continuation.resume(Result.success(InboxLoaded(leanplumInbox)))
                            } else {
                                // The failure is tracked even when the cached fallback below still
                                // returns success.
                                leanplumErrorTracker.trackFailedToLoad()
                                val cachedNotifications = leanplumInbox.allMessages()

                                // Fall back to the cached messages when the sync failed
                                if (cachedNotifications.isNotEmpty()) {
                                    continuation.resume(Result.success(InboxLoaded(leanplumInbox)))
                                } else {
                                    continuation.resume(Result.failure(InAppInboxError.LeanplumFailedToLoad))
                                }
                            }
                        }
                    },
                )
            }
        }

    /**
     * Removes all messages within a group or collection.
     * A message belongs to the group when its message id contains the group's key.
     *
     * @param eventTracker the group/collection to delete.
     */
    fun removeMessagesInGroup(eventTracker: EventTracker) {
        val session = Session.groupKey(eventTracker)
        // Matching uses contains, so a message whose id holds the key anywhere is removed.
        leanplumInbox.allMessages().forEach { inboxMessage: LeanplumInboxMessage ->
            if (inboxMessage.messageId.contains(session)) {
                inboxMessage.remove()
            }
        }
    }
}
