/*
 * Drives the legacy inbox screen. On start it records a screen view and loads all in-app messages,
 * marking unseen ones as seen before passing the grouped result to the presentable. A click
 * records analytics, marks the message clicked, opens it through navigation and then reloads. Each
 * load runs inside launch from the base orchestrator.
 */
package com.galrebex.communication.inbox.ui.legacy

import com.galrebex.communication.inbox.domain.cache.MessageState
import com.galrebex.communication.inbox.domain.entities.InboxMessage
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import usecases.GetAllInAppMessagesUseCase
import usecases.UpdateInAppMessageUseCase

/**
 * Concrete implementation of the view orchestrator.
 */
internal class InboxViewOrchestratorLegacyImpl(
    private val presentable: InboxContract.Presentable,
    private val navigation: InboxNavigation,
    private val analytics: InboxAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val getAllInAppMessagesUseCase: GetAllInAppMessagesUseCase,
    private val updateInAppMessageUseCase: UpdateInAppMessageUseCase,
) : BaseViewOrchestrator(
    navigation,
    analytics,
    viewCoroutineScope,
), InboxViewOrchestrator {
    override fun onStart() {
        super.onStart()
        analytics.trackScreenView()

        loadMessages()
    }

    override fun onDismissRequested() {
        presentable.dismiss()
    }

    override fun onMessageClicked(message: InboxMessage) {
        analytics.trackMessageClicked(message)
        // The state update comes before navigation, and the reload after it fetches the list again
        // so the clicked state can be shown.
        updateInAppMessageUseCase(message, MessageState.CLICKED)
        navigation.openMessage(message)
        loadMessages()
    }

    private fun loadMessages() {
        launch {
            getAllInAppMessagesUseCase().let { allMessages ->
                markUnseenAsSeen(allMessages.messages)
                presentable.showMessages(allMessages)
            }
        }
    }

    private fun markUnseenAsSeen(messagesByGroup: Map<String, List<InboxMessage>>) {
        // Groups are flattened so every group is checked. For example, groups of 2 and 3 messages
        // with one UNSEEN give one seen event and one update.
        messagesByGroup.values.flatten().filter { it.state == MessageState.UNSEEN }.forEach { message ->
            analytics.trackMessageSeen(message)
            updateInAppMessageUseCase(message, MessageState.SEEN)
        }
    }
}
