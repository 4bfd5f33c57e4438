/*
 * Presents at most one in-app message for each incoming batch. It keeps app-communication messages
 * that carry the app-rating deeplink, are unseen, are triggered immediately and are not yet
 * handled. From those it picks the one with the highest priority, opens it through navigation,
 * then tracks an analytics open and writes SEEN state. The in-memory set of handled ids stops this
 * instance from showing a message twice, even before the seen checker reflects the write.
 */
package com.galrebex.communication.messages.data.inbox

import app.analytics7.AnalyticsTracker
import app.inbox2.MessageSeenChecker
import app.inbox2.MessageStateWriter
import com.galrebex.communication.inbox.domain.cache.MessageState
import com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage
import com.galrebex.communication.messages.domain.entity.Trigger
import inbox.InboxMessageView
import inbox.InboxPayload as AppMessagePayload
import messaging.MessageListener

class IterableInAppMessagePresenter(
    private val pullTriggersNavigation: InAppMessageNavigation,
    private val updateInAppMessageUseCase: MessageStateWriter,
    private val isAppMessageSeenUseCase: MessageSeenChecker,
    private val inAppMessageAnalytics: AnalyticsTracker,
) : MessageListener {

    /**
     * Holds the ids already presented by this instance. The set only grows and is not persisted.
     */
    private val seenMessageIds = mutableSetOf<String>()

    override fun onMessages(messages: List<InboxMessageView>) {
        val topMessage = getImmediateMessages(messages).firstOrNull() ?: return

        // The id is recorded before navigating, so any batch delivered after this point skips the
        // message even before its SEEN state is written.
        seenMessageIds.add(topMessage.id.value)
        navigate(topMessage)
        markAsSeen(topMessage)
    }

    /**
     * All filters run before the sort, which orders by descending priority. For survivors with
     * priorities 2 and 7, the priority-7 message comes first, and take(1) keeps only that one.
     */
    private fun getImmediateMessages(messages: List<InboxMessageView>) = messages.asSequence().filterIsInstance<AppCommunicationInAppMessage>()
        .filter(::isSupported)
        .filter(InboxMessageView.MessageChecks::isUnseen)
        .filter(::isImmediate)
        .filter(::isNotHandledYet)
        .sortedWith { a, b -> compareValues(b.getPriority(), a.getPriority()) }
        .take(1)

    private fun isImmediate(message: AppCommunicationInAppMessage): Boolean =
        message.getTriggerType() == Trigger.Type.IMMEDIATE

    private fun isNotHandledYet(message: AppCommunicationInAppMessage): Boolean =
        message.id.value !in seenMessageIds && !isAppMessageSeenUseCase(message)

    // Only the app rating deeplink is presented as an immediate in-app message
    private fun isSupported(appCommunicationInAppMessage: AppCommunicationInAppMessage): Boolean = when (val payload = appCommunicationInAppMessage.payload) {
        is AppMessagePayload.DeeplinkPayload -> payload.deeplink == "exampleapp://app-rating/rate"
        else -> false
    }

    private fun markAsSeen(topImmediateMessage: AppCommunicationInAppMessage) {
        inAppMessageAnalytics.trackInAppOpen(
            messageId = topImmediateMessage.id.value,
            templateId = topImmediateMessage.getTemplateId(),
        )
        updateInAppMessageUseCase(topImmediateMessage, MessageState.SEEN)
    }

    private fun navigate(topMessage: AppCommunicationInAppMessage) {
        pullTriggersNavigation.openInAppMessage(topMessage)
    }
}
