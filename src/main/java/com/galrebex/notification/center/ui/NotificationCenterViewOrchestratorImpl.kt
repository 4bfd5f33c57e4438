/*
 * Handles the notification center's events. On start, and again after each message click, it
 * fetches every in-app message in the view's coroutine scope. It then marks each unseen message as
 * seen, with an analytics event, and hands the fetched result to the presentable. A click is
 * tracked, stored as CLICKED and opened through navigation before that reload. Back press
 * dismisses the presentable.
 */
package com.galrebex.notification.center.ui

import com.galrebex.notification.center.domain.cache.MessageState
import com.galrebex.notification.center.domain.entities.InAppMessage
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import usecases.NotificationCenterDomainFactory
import usecases.NotificationCenterDomainRepository

internal class NotificationCenterViewOrchestratorImpl(
    private val presentable: NotificationCenterUi.FeedbackPresentable,
    private val navigation: NotificationCenterNavigation,
    private val analytics: NotificationCenterAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val getAllInAppMessagesUseCase: NotificationCenterDomainFactory,
    private val updateInAppMessageUseCase: NotificationCenterDomainRepository
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope), NotificationCenterOrchestrator {

    override fun onBackPressed() = presentable.dismiss()

    private fun loadMessages() {
        launch {
            // Through apply, the fetched result is the receiver, so messages is its property and
            // this is passed whole to present after the state updates run.
            getAllInAppMessagesUseCase().apply {
                updateMessages(messages)
                presentable.present(this)
            }
        }
    }

    override fun onMessageClick(message: InAppMessage) {
        analytics.trackMessageClicked(message)
        updateInAppMessageUseCase.update(message, MessageState.CLICKED)
        navigation.openMessage(message)
        // The list is fetched again only after the click has been stored and the message opened.
        loadMessages()
    }

    private fun updateMessages(messages: List<InAppMessage>) {
        // Only UNSEEN messages are touched. For example, messages in states UNSEEN, SEEN and
        // CLICKED produce one seen event and one update.
        messages.filter { message ->
            message.state == MessageState.UNSEEN
        }.forEach { message ->
            analytics.trackMessageSeen(message)
            updateInAppMessageUseCase.update(message, MessageState.SEEN)
        }
    }

    override fun onStart() {
        super.onStart()
        // Every start of the view triggers a fresh fetch, so the list is reloaded each time the
        // screen becomes visible again.
        loadMessages()
    }
}
