/*
 * Builds the Koin module for the account-linking instruction view. It registers the view's
 * navigation, analytics, view-data mapper and orchestrator. The orchestrator takes the navigation,
 * analytics, current-user use case and coroutine scope from this scope.
 */
package com.galrebex.lantetra.ui.instruction

import com.galrebex.presentation.ScreenCloser
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

public fun createModule(): Module = viewScope<AccountLinkingInstructionView> {
    screenName { "" }
    // The orchestrator below asks for BackNavigationWrapper, not ScreenCloser, so the wrapped
    // closer is what it receives.
    navigation { BackNavigationWrapper(get<ScreenCloser>()) }
    analytics {
        AccountLinkingInstructionAnalytics(getAnalyticsScreenName(), get())
    }
    viewDataMapper { AccountLinkingInstructionContract.createViewDataMapper() }
    orchestrator {
        // Argument order must match createOrchestrator's parameters.
        InstructionView.createOrchestrator(
            get<GetCurrentUserUseCase>(),
            resolvePresentable(),
            get<BackNavigationWrapper>(),
            get<AccountLinkingInstructionAnalytics>(),
            get<CoroutineScope>(),
        )
    }
}
