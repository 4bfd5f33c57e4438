/*
 * Builds the dependency scope for the environment selection screen by registering its screen name,
 * analytics, navigation, view data mapper and orchestrator. The orchestrator factory pulls the
 * other registrations back by type through get, so it receives the AnalyticsTest and
 * ChargingSummaryOrchestrator built by the analytics and navigation blocks.
 */
package com.galrebex.environment.ui

import com.galrebex.environment.domain.usecases.GetEnvironmentsUseCase
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentFlowUseCase
import com.galrebex.environment.domain.usecases.SetSelectedEnvironmentUseCase
import com.galrebex.navigation.getNavigationScopeMapper
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.presentation.getContactVolvoViewScopeHelper
import kotlinx.coroutines.CoroutineScope
import viewscopes.EnvironmentSelectionViewScope

fun environmentSelectionViewModuleComposeNavigation() = parchScope<EnvironmentSelectionViewScope> {
    // This string is what getScreenName() returns inside the analytics block below.
    screenName { "environmentSelection_view" }

    analytics {
        AnalyticsTest(
            screenName = getScreenName(),
            analyticsTracker = get()
        )
    }

    // The navigation binding is a ChargingSummaryOrchestrator, and the orchestrator below requests
    // it by that exact type.
    navigation {
        ChargingSummaryOrchestrator(
            contactVolvoViewScopeHelper = getContactVolvoViewScopeHelper(),
            navigationScopeMapper = getNavigationScopeMapper(),
            androidScreenHelper = get()
        )
    }

    // Registered together with all direct supertypes of the mapper's type
    viewDataMapper {
        EnvironmentSelectionContract.EnvironmentSelectionViewDataMapper()
    }

    orchestrator {
        // Each get names its type explicitly, so every constructor argument is matched by type
        // rather than left to inference.
        EnvironmentSelectionOrchestrator(
            presentable = get<EnvironmentSelectionContract.EnvironmentSelectionPresentable>(),
            chargingSummaryOrchestrator = get<ChargingSummaryOrchestrator>(),
            analyticsTest = get<AnalyticsTest>(),
            orchestrationScope = get<CoroutineScope>(),
            getEnvironmentsUseCase = get<GetEnvironmentsUseCase>(),
            getSelectedEnvironmentFlowUseCase = get<GetSelectedEnvironmentFlowUseCase>(),
            setSelectedEnvironmentUseCase = get<SetSelectedEnvironmentUseCase>()
        )
    }
}
