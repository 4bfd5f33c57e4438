/*
 * Companion factory that assembles a ClaimOwnershipOrchestrator from the injected presenter,
 * navigation, analytics, view coroutine scope, user lookup and digital key configuration check. It
 * returns the interface type, so callers such as the module never depend on the concrete class.
 */
package com.galrebex.lantetra.ui.claimownership

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import kotlinx.coroutines.CoroutineScope

internal fun AccountLinkingClaimRaldeTecOrchestrator.Companion.createOrchestrator(
    presentable: AccountLinkingClaimRaldeTecContract.Presentable,
    navigation: BackNavigationWrapper,
    analytics: AccountLinkingAnalytics,
    viewCoroutineScope: CoroutineScope,
    getAuthorizedUserUseCase: GetCurrentUserUseCase,
    supportsDigitalKeyInGuide: HasConfigurationChecker,
): AccountLinkingClaimRaldeTecOrchestrator =
    ClaimOwnershipOrchestrator(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        viewCoroutineScope = viewCoroutineScope,
        getAuthorizedUserUseCase = getAuthorizedUserUseCase,
        supportsDigitalKeyInGuide = supportsDigitalKeyInGuide,
    )
