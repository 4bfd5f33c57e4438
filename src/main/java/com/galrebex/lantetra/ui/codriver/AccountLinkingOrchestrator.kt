/*
 * Gives the orchestrator interface a factory on its companion that builds the internal
 * implementation, so callers such as the Koin module depend only on the interface. Every argument
 * is passed through unchanged, and the current user is looked up while the implementation is being
 * constructed.
 */
package com.galrebex.lantetra.ui.codriver

import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import kotlinx.coroutines.CoroutineScope

internal fun AccountLinkingCoDriverOrchestrator.Companion.createOrchestrator(
    getAuthorizedUserUseCase: GetCurrentUserUseCase,
    presentable: AccountLinkingContract.AccountLinkingPresentable,
    navigation: AccountLinkingBackNavigation,
    analytics: AccountLinkingAnalytics,
    viewCoroutineScope: CoroutineScope,
): AccountLinkingCoDriverOrchestrator {
    return AccountLinkingCoDriverOrchestratorImpl(
        getAuthorizedUserUseCase = getAuthorizedUserUseCase,
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        viewCoroutineScope = viewCoroutineScope,
    )
}
