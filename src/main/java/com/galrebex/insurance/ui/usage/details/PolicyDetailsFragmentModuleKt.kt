/*
 * Koin module that wires the details screen when it is hosted as a fragment. Every definition
 * lives in the PolicyDetailsView scope. The previous route and the policy number come from the
 * fragment's argument bundle. The orchestrator is built from the navigation, the tracker, the view
 * host and three use cases. It is also bound as Orchestrator.
 */
package com.galrebex.insurance.ui.usage.details

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import app.di7.ScopeDslWrapper
import app.di7.getAnalyticsScreenName
import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.declareScreenName as declareViewScopedString
import app.di7.resolvePresentable
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import insurance.policy.details.PolicyDetailsStateFactory
import insurance.policy.details.createPolicyDetailsStateFactory

/**
 * The same graph as the destination module, scoped to the PolicyDetailsView fragment, with inputs read from
 * the fragment's arguments.
 */
fun createViewModule(): Module = module {
    scope<PolicyDetailsView> {
        // Wraps the Koin scope DSL so the app.di7 helpers below can add definitions to this scope.
        ScopeDslWrapper(this).declareViewScope()
    }
}

private fun ScopeDslWrapper.declareViewScope() {
    val viewScope: ScopeDslWrapper = this

    declareViewScopedString { "insurance policy details" }

    viewScope.scopeDsl.scoped<PolicyDetailsNavigation> {
        PolicyDetailsNavigation(
            navigation = get(),
            backNavigation = get(),
            phoneNavigation = get(),
            emailNavigation = get(),
            previousRoute = PolicyDetailsView.getPreviousRoute(get<Fragment>().requireArguments()),
        )
    }

    viewScope.scopeDsl.scoped<PolicyDetailsTracker> {
        PolicyDetailsTracker(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get(),
        )
    }

    // Uses the same mapper factory as the destination module, with the coroutine scope that
    // declarePresentationViewModel supplies.
    viewScope.declareViewModel { coroutineScope ->
        PolicyDetailsContract.createViewDataMapper(
            policyDetailsStateFactory = get(),
            coroutineScope = coroutineScope,
        )
    }

    viewScope.scopeDsl.scoped<PolicyDetailsViewOrchestrator> {
        PolicyDetailsViewOrchestrator.createPolicyDetailsViewOrchestrator(
            presentable = resolvePresentable(),
            navigation = get(),
            analytics = get(),
            viewCoroutineScope = get(),
            policyNum = PolicyDetailsView.getPolicyNum(get<Fragment>().requireArguments()),
            getPolicyByNumberUseCase = get(),
            getPoliciesUseCase = get(),
            revokeConsentUseCase = get(),
        )
    } bind Orchestrator::class

    viewScope.scopeDsl.scoped<PolicyDetailsStateFactory> {
        // A scoped definition, so one instance exists per scope, and the mapper above receives it
        // through get().
        PolicyDetailsStateFactory.createPolicyDetailsStateFactory(insuranceErrorUiMapper = get())
    }
}
