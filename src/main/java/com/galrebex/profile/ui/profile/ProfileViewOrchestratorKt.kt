/*
 * Builds the profile orchestrator through an extension on the interface's companion, so callers
 * write ProfileViewOrchestrator.createProfileViewOrchestrator and receive only the interface type.
 */
package com.galrebex.profile.ui.profile

import com.galrebex.auth.domain.usecase.RestartSignOutUseCase
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.ErrorHandler
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import kotlinx.coroutines.CoroutineScope
import localization.MarketLanguageMapper
import localization.MarketLanguageResolver

fun ProfileViewOrchestrator.Companion.createProfileViewOrchestrator(
    presentable: ProfileContract.ProfileActions,
    navigation: ProfileNavigator,
    analytics: ManageAccountAnalytics,
    supportsNewManageAccountUrl: HasConfigurationChecker,
    getAuthorizedUserUseCase: GetCurrentUserUseCase,
    getManageAccountUrl: MarketLanguageMapper,
    getDeleteAccountUrl: MarketLanguageResolver,
    getManageAuthenticationAccountUrlUseCase: () -> String,
    signOutUseCase: RestartSignOutUseCase,
    errorHandler: ErrorHandler,
    viewCoroutineScope: CoroutineScope
): ProfileViewOrchestrator {
    // Arguments are passed by position, so their order must match ProfileViewOrchestratorImpl's
    // constructor. getManageAuthenticationAccountUrlUseCase is passed as a function, so the URL is
    // produced only when the implementation invokes it.
    return ProfileViewOrchestratorImpl(
        presentable,
        navigation,
        analytics,
        supportsNewManageAccountUrl,
        getAuthorizedUserUseCase,
        getManageAccountUrl,
        getDeleteAccountUrl,
        getManageAuthenticationAccountUrlUseCase,
        signOutUseCase,
        errorHandler,
        viewCoroutineScope,
    )
}
