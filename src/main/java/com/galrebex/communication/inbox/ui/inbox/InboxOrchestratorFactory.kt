/*
 * Builds the inbox orchestrator by passing several things to InboxViewOrchestratorImpl: the view
 * model's actions, the navigator, analytics, the three message use cases and the view's coroutine
 * scope. Callers only see the interface.
 */
package com.galrebex.communication.inbox.ui.inbox

import app.inbox2.MessageStateWriter
import com.galrebex.communication.inbox.domain.usecases.GetAllInAppMessagesUseCase
import inbox.InboxMessageView
import kotlinx.coroutines.CoroutineScope

internal fun InboxOrchestrator.Companion.createInboxOrchestrator(
    presentable: InboxViewContract.InboxActions,
    navigation: InboxNavigator,
    analytics: InboxAnalytics,
    viewCoroutineScope: CoroutineScope,
    getAllInAppMessagesUseCase: GetAllInAppMessagesUseCase,
    updateInAppMessageUseCase: MessageStateWriter,
    deleteBulkInAppMessagesUseCase: suspend (List<InboxMessageView>) -> Unit,
): InboxOrchestrator = InboxViewOrchestratorImpl(
    presentable,
    navigation,
    analytics,
    getAllInAppMessagesUseCase,
    updateInAppMessageUseCase,
    deleteBulkInAppMessagesUseCase,
    viewCoroutineScope,
)
