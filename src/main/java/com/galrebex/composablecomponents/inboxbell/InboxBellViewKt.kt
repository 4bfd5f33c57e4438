/*
 * Builds an inbox bell view from its collaborators and returns the interface, so callers see only
 * InboxBellView.
 */
package com.galrebex.composablecomponents.inboxbell

import com.galrebex.communication.inbox.domain.usecases.GetAllInAppMessagesUseCase
import kotlinx.coroutines.CoroutineScope
import messaging.MessageListener

fun InboxBellView.Companion.createInboxBellView(
    presentable: InboxBellContract.Presenter,
    getAllInAppMessagesUseCase: GetAllInAppMessagesUseCase,
    analytics: InboxBellAnalytics,
    navigation: InboxBellNavigation,
    viewCoroutineScope: CoroutineScope,
    inboxMessagePresenter: MessageListener
): InboxBellView =
    InboxBellViewOrchestratorImpl(
        presentable,
        getAllInAppMessagesUseCase,
        analytics,
        navigation,
        inboxMessagePresenter,
        viewCoroutineScope
    )
