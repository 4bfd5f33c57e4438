/*
 * Factory on the orchestrator's companion that hides the implementation class. It passes all five
 * arguments unchanged to InAppMessageViewOrchestratorImpl and returns the result typed as the
 * interface.
 */
package com.galrebex.communication.messages.ui

import com.galrebex.communication.messages.ui.InAppMessageContract.InAppMessagePresentable
import kotlinx.coroutines.CoroutineScope

fun InAppMessageViewOrchestrator.Companion.createOrchestrator(
    presentable: InAppMessagePresentable,
    navigation: InAppMessageNavigation,
    analytics: InAppMessageScreenAnalytics,
    viewCoroutineScope: CoroutineScope,
    messageId: String,
): InAppMessageViewOrchestrator =
    InAppMessageViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        viewCoroutineScope = viewCoroutineScope,
        messageId = messageId,
    )
