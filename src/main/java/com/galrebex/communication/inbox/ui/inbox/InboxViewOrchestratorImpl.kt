/*
 * Connects screen events to the mapper and to the message use cases. Starting the screen tracks a
 * view and loads messages, and loading marks unseen messages as seen before handing the result to
 * the mapper. Clicks, back presses and bulk deletes go through the mapper's selection state, and
 * the asynchronous work is started with the inherited launch helpers.
 */
package com.galrebex.communication.inbox.ui.inbox

import com.galrebex.communication.inbox.domain.cache.MessageState
import com.galrebex.communication.inbox.domain.usecases.GetAllInAppMessagesUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import app.inbox2.MessageStateWriter
import inbox.InboxMessageView
import inbox.MessageHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class InboxViewOrchestratorImpl(
    private val presentable: InboxViewContract.InboxActions,
    navigation: InboxNavigator,
    internal val analytics: InboxAnalytics,
    internal val getAllInAppMessagesUseCase: GetAllInAppMessagesUseCase,
    internal val updateInAppMessageUseCase: MessageStateWriter,
    internal val deleteBulkInAppMessagesUseCase: suspend (List<InboxMessageView>) -> Unit,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), InboxOrchestrator {
    private val navigation = navigation

    override fun toggleSelection(index: Int) {
        presentable.toggleSelection(index)
    }

    override fun onRefresh() {
        // Reads the selection before deleteAll clears it, because the message list is built from
        // the selected indices.
        val selectedMessages = presentable.getMessages()
        if (selectedMessages.isEmpty()) {
            return
        } else {
            presentable.deleteAll()

            // Reloads only after the bulk delete has finished, so the new list reflects the
            // deletion.
            launchUnit {
                deleteBulkInAppMessagesUseCase(selectedMessages)
                loadMessages()
            }
        }
    }

    override fun deleteSelected() {
        presentable.deleteSelected()
    }

    override fun onBackPressed(): Boolean {
        return if (presentable.isAllSelected()) {
            presentable.refresh()
            true
        } else {
            super.onBackPressed()
        }
    }

    override fun onStart() {
        super.onStart()
        analytics.trackScreenView()
        loadMessages()
    }

    private fun loadMessages(): Job = launch {

        val result =
            getAllInAppMessagesUseCase.execute(GetAllInAppMessagesUseCase.Params())

        // mark unseen messages as seen
        markUnseenAsSeen(result.messages)

        presentable.handleResult(result)
    }

    private fun markUnseenAsSeen(messageMap: Map<String, List<InboxMessageView>>) {
        // Flattens all groups and writes SEEN for each UNSEEN message, with one writer call per
        // message.
        val unseenMessages = messageMap.values.flatten()
            .filter { message ->
                message.state == MessageState.UNSEEN
            }
        for (message in unseenMessages) {
            updateInAppMessageUseCase(message, MessageState.SEEN)
        }
    }

    override fun onMessageClicked(index: Int) {
        // When selection mode is on, isSelected toggles the row instead, and the click opens
        // nothing.
        if (!presentable.isSelected(index)) {
            presentable.getMessage(index)?.let {
                updateInAppMessageUseCase(it, MessageState.CLICKED)
                // Only message holders can be opened, but the CLICKED state is written and the
                // list is reloaded for any message.
                if (it is MessageHolder<*>) {
                    navigation.openMessage(message = it.message)
                }
                loadMessages()
            }
        }
    }
}
