/*
 * Koin module that wires the details screen when it is opened as a PolicyDetailsDestination.
 * Inputs come from the destination object in the scope. The view host is kept in a HolderViewModel
 * that PolicyDetailsViewModelFactory builds under a type qualifier. PolicyDetailsViewModelResolver
 * is bound to the host's supertypes, so asking for StateProvider or PolicyDetailsView returns the
 * host held by that view model. The factory and the resolver must share the same qualifier.
 * Otherwise the resolver cannot find the view model's factory.
 */
package com.galrebex.insurance.ui.usage.details

import com.galrebex.navigation.destinations.insurance.PolicyDetailsDestination
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import app.di7.ScopeDslOwner
import app.di7.ScopeDslWrapper
import app.di7.getAnalyticsScreenName
import app.di7.declareScopedString
import kotlin.reflect.KClass
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import insurance.policy.details.PolicyDetailsStateFactory
import insurance.policy.details.createPolicyDetailsStateFactory

fun createModule(): Module = module {
    scope<PolicyDetailsDestination> {
        ScopeDslWrapper(this).declareScope()
    }
}

private fun ScopeDslOwner.declareScope() {
    val parchScope: ScopeDslOwner = this

    declareScopedString { "insurance policy details" }

    parchScope.scopeDsl.scoped<PolicyDetailsNavigation> {
        PolicyDetailsNavigation(
            navigation = get(),
            backNavigation = get(),
            phoneNavigation = get(),
            emailNavigation = get(),
            previousRoute = get<PolicyDetailsDestination>().previousRoute,
        )
    }

    parchScope.scopeDsl.scoped<PolicyDetailsTracker> {
        PolicyDetailsTracker(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get(),
        )
    }

    // The view host lives in a holder view model; its interfaces resolve through that view model.
    val viewDataQualifier = TypeQualifier(PolicyDetailsContract.PolicyDetailsViewHost::class)
    // A factory definition under the type qualifier. Other HolderViewModel definitions cannot
    // collide with it, and the resolver asks for it by the same qualifier.
    parchScope.scopeDsl.factory<HolderViewModel<PolicyDetailsContract.PolicyDetailsViewHost>>(
        viewDataQualifier,
        PolicyDetailsViewModelFactory(viewDataQualifier) { scope, coroutineScope ->
            PolicyDetailsContract.createViewDataMapper(
                policyDetailsStateFactory = scope.get(),
                coroutineScope = coroutineScope,
            )
        },
    )
    // Declared as Any with no qualifier. binds adds each supertype that PolicyDetailsViewHost
    // declares, cast to KClass, so each contract interface resolves here. Because it is a factory,
    // the resolver runs on every lookup and consults the view model store each time.
    parchScope.scopeDsl.factory<Any>(
        null,
        PolicyDetailsViewModelResolver(viewDataQualifier),
    ) binds PolicyDetailsContract.PolicyDetailsViewHost::class.supertypes
        .map { it.classifier as KClass<*> }
        .toTypedArray()

    // presentable = get() resolves PolicyDetailsView through the binding above. The Orchestrator binding
    // lets code that knows only Orchestrator find it.
    parchScope.scopeDsl.scoped<PolicyDetailsViewOrchestrator> {
        PolicyDetailsViewOrchestrator.createPolicyDetailsViewOrchestrator(
            presentable = get(),
            navigation = get(),
            analytics = get(),
            viewCoroutineScope = get(),
            policyNum = get<PolicyDetailsDestination>().policyNumber,
            getPolicyByNumberUseCase = get(),
            getPoliciesUseCase = get(),
            revokeConsentUseCase = get(),
        )
    } bind Orchestrator::class

    parchScope.scopeDsl.scoped<PolicyDetailsStateFactory> {
        // One instance per scope. The mapper definition above pulls it through scope.get().
        PolicyDetailsStateFactory.createPolicyDetailsStateFactory(insuranceErrorUiMapper = get())
    }
}
