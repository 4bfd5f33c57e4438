/*
 * Drives the lifecycle of the in-app message screen. On start it records an open event and
 * launches fetchMessageInternal, and on stop it records a close event, both using the message id
 * given at construction.
 */
package com.galrebex.communication.messages.ui

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class InAppMessageViewOrchestratorImpl(
    private val presentable: InAppMessageContract.InAppMessagePresentable,
    navigation: InAppMessageNavigation,
    private val analytics: InAppMessageScreenAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val messageId: String,
) : BaseViewOrchestrator(
    viewCoroutineScope = viewCoroutineScope,
    navigation = navigation,
),
    InAppMessageViewOrchestrator {

    private val navigation = navigation

    override fun onStart() {
        // The base onStart runs before the open event is recorded and the fetch is launched.
        super.onStart()
        analytics.onOpenMessage(messageId)
        launch {
            fetchMessageInternal(messageId)
        }
    }

    override fun onStop() {
        super.onStop()
        analytics.onCloseMessage(messageId)
    }

    private suspend fun fetchMessageInternal(messageId: String) {
    }
}
