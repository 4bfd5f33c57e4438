package com.galrebex.insurance.ui.usage.details

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import app.di7.ScopeDslWrapper
import messaging.analyticsScreenName
import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.declareScreenName as declareViewScopedString
import app.di7.resolvePresentable
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import insurance.policy.details.PolicyDetailsStateFactory
import policystate.createPolicyDetailsStateFactory

/**
 * The same graph as the destination module, scoped to PolicyDetailsFragment, with inputs read from
 * the fragment's arguments.
 */
fun createViewModule(): Module = module {
    scope<PolicyDetailsFragment> {
        ScopeDslWrapper(this).declareViewScope()
    }
}

private fun ScopeDslWrapper.declareViewScope() {
    val viewScope: ScopeDslWrapper = this

    declareViewScopedString { _, _ -> "insurance policy details" }

    viewScope.scopeDsl.scoped<PolicyDetailsNavigation> {
        PolicyDetailsNavigation(
            navigation = get(),
            backNavigation = get(),
            phoneNavigation = get(),
            emailNavigation = get(),
            previousRoute = PolicyDetailsFragment.getPreviousRoute(get<Fragment>().requireArguments()),
        )
    }

    viewScope.scopeDsl.scoped<PolicyDetailsTracker> {
        PolicyDetailsTracker(
            screenName = analyticsScreenName(),
            tracker = get(),
        )
    }

    // This replaces the explicit factory and resolver pair that the destination module uses.
    viewScope.declareViewModel { scope, coroutineScope ->
        PolicyDetailsContract.createViewDataMapper(
            policyDetailsStateFactory = scope.get(),
            coroutineScope = coroutineScope,
        )
    }

    viewScope.scopeDsl.scoped<PolicyDetailsViewOrchestrator> {
        PolicyDetailsViewOrchestrator.createPolicyDetailsViewOrchestrator(
            view = resolvePresentable(),
            navigation = get(),
            tracker = get(),
            coroutineScope = get(),
            policyNumber = PolicyDetailsFragment.getPolicyNum(get<Fragment>().requireArguments()),
            loadPolicyDetailsUseCase = get(),
            loadPoliciesUseCase = get(),
            revokeConsentUseCase = get(),
        )
    } bind Orchestrator::class

    viewScope.scopeDsl.scoped<PolicyDetailsStateFactory> {
        PolicyDetailsStateFactory.createPolicyDetailsStateFactory(errorMapper = get())
    }
}
