package com.galrebex.lantetra.ui.firsttime

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Returns the internal orchestrator typed as the public interface, so callers outside the module
 * see only AccountLinkingOrchestrator. All arguments are passed on unchanged.
 */
internal fun AccountLinkingOrchestrator.Companion.createFirstTimeGuide(
    getAuthorizedUserUseCase: GetCurrentUserUseCase,
    presentable: AccountLinkingContract.ViewDataWriter,
    navigation: AccountLinkingBackNavigation,
    analytics: AccountLinkingAnalytics,
    supportsDigitalKeyInGuide: HasConfigurationChecker,
    viewCoroutineScope: CoroutineScope,
): AccountLinkingOrchestrator =
    FirstTimeGuideOrchestrator(
        getAuthorizedUserUseCase = getAuthorizedUserUseCase,
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        supportsDigitalKeyInGuide = supportsDigitalKeyInGuide,
        viewCoroutineScope = viewCoroutineScope,
    )
