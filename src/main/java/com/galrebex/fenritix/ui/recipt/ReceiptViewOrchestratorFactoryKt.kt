/*
 * Builds the receipt orchestrator behind its interface, passing every dependency unchanged to
 * ReceiptViewOrchestratorImpl. In the Koin module, the session id is read from the fragment
 * arguments before this is called.
 */
package com.galrebex.fenritix.ui.recipt

import com.galrebex.fenritix.domain.usecase.GetReceiptUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * This suppresses the static-analysis rule about long parameter lists.
 */
@Suppress(names = ["LongParameterList"])
internal fun ReceiptViewOrchestrator.Companion.createReceiptViewOrchestrator(
    presentable: ReceiptContract.Presentable,
    navigation: ReceiptNavigator,
    analytics: ReceiptAnalytics,
    getReceiptUseCase: GetReceiptUseCase,
    sessionId: String,
    coroutineViewScope: CoroutineScope,
): ReceiptViewOrchestrator = ReceiptViewOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    getReceiptUseCase = getReceiptUseCase,
    sessionId = sessionId,
    coroutineViewScope = coroutineViewScope,
)
