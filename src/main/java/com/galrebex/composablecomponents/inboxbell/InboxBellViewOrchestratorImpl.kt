/*
 * Refreshes the bell on each host start by reading all in-app messages once. The message list goes
 * to the message listener and the unseen-active flag goes to the presenter. A bell tap becomes an
 * analytics event followed by navigation to the inbox.
 */
package com.galrebex.composablecomponents.inboxbell

import com.galrebex.communication.inbox.domain.usecases.GetAllInAppMessagesUseCase
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import messaging.MessageListener

internal class InboxBellViewOrchestratorImpl(
    private val presentable: InboxBellContract.Presenter,
    private val getAllInAppMessagesUseCase: GetAllInAppMessagesUseCase,
    private val analytics: InboxBellAnalytics,
    private val navigation: InboxBellNavigation,
    private val inboxMessagePresenter: MessageListener,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(viewCoroutineScope), InboxBellView {

    /**
     * The inbox is read again each time the host starts, so the badge follows messages read there.
     */
    override fun onStart() {
        super.onStart()
        launchUnit {
            val inboxResult = getAllInAppMessagesUseCase.execute(GetAllInAppMessagesUseCase.Params())
            // The count and the flag both come from the same inboxResult, so they describe a
            // single read.
            inboxMessagePresenter.onMessages(inboxResult.getAllMessages())
            presentable.presentHasUnseenMessages(inboxResult.hasUnseenActiveMessages())
        }
    }

    override fun showInbox() {
        analytics.trackBellTap()
        navigation.openInbox()
    }
}
