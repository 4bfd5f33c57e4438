/*
 * Registers the Koin definitions for the consent screen's view scope. consentViewModule opens a
 * scope tied to ConsentView, and declareViewScopeDefinitions adds the screen name, navigation,
 * analytics, view model, orchestrator and state mapper to it. Each factory function below resolves
 * its dependencies from that same scope when first requested. The orchestrator therefore pulls in
 * navigation and analytics, and the view model pulls in the state mapper.
 */
package com.galrebex.insurance.ui.usage.consentview

import Uo.NavigationController
import androidx.fragment.app.Fragment
import app.di7.ScopeDslWrapper
import app.di7.declareScopedString
import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import app.insurance.errors.ErrorMapper
import app.insurance.ui.InsuranceUiStateMapper
import app.insurance.ui.createInsuranceUiStateMapper
import app.tracking.ScreenEventTracker
import com.galrebex.insurance.domain.usecase.GetPoliciesUseCase
import com.galrebex.insurance.domain.usecase.LoadPoliciesUseCase
import com.galrebex.insurance.domain.usecase.SaveConsentUseCase
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

fun declareViewScopeDefinitions(viewScope: ScopeDslWrapper) {
    viewScope.declareScopedString(::provideScreenName)
    // Koin keeps one instance of each scoped definition per scope, so every consumer within one
    // ConsentView scope shares the same object.
    viewScope.scopeDsl.scoped<ConsentNavigation>(definition = ::createNavigation)
    viewScope.scopeDsl.scoped<ConsentAnalytics>(definition = ::createAnalytics)
    viewScope.declareViewModel(::createViewDataMapper)
    // The orchestrator is also exposed as the generic Orchestrator of this scope.
    viewScope.scopeDsl.scoped<ConsentViewOrchestrator>(definition = ::createOrchestrator) bind Orchestrator::class
    viewScope.scopeDsl.scoped<InsuranceUiStateMapper>(definition = ::createConsentService)
}

/**
 * Combines the scope's presentable, navigation, analytics and coroutine scope with the three
 * policy and consent use cases into a single orchestrator.
 */
fun createOrchestrator(scope: Scope, param: ParametersHolder): ConsentViewOrchestrator {
    return ConsentViewOrchestrator.createConsentViewOrchestrator(
        presentable = scope.resolvePresentable<ConsentView2.ConsentActions>(),
        navigation = scope.get<ConsentNavigation>(),
        analytics = scope.get<ConsentAnalytics>(),
        viewCoroutineScope = scope.get<CoroutineScope>(),
        loadPoliciesUseCase = scope.get<LoadPoliciesUseCase>(),
        getPoliciesDataUseCase = scope.get<GetPoliciesUseCase>(),
        saveConsentUseCase = scope.get<SaveConsentUseCase>(),
    )
}

internal fun createAnalytics(scope: Scope, param: ParametersHolder): ConsentAnalytics {
    return ConsentAnalytics(
        screenName = scope.getAnalyticsScreenName(),
        baseAnalytics = scope.get<ScreenEventTracker>(),
    )
}

fun createNavigation(scope: Scope, param: ParametersHolder): ConsentNavigation {
    return ConsentNavigation(
        navigation = scope.get<NavigationController>(),
        backNavigation = scope.get<ScreenCloser>(),
        previousRoute = scope.get<Fragment>()
            .requireArguments()
            .let(ConsentView.Companion::getPreviousRoute),
    )
}

/**
 * Receives its coroutine scope as a parameter instead of resolving it from the Koin scope, and
 * takes the state mapper registered by createConsentService.
 */
internal fun createViewDataMapper(scope: Scope, coroutineScope: CoroutineScope): ConsentView2.ConsentViewModel =
    ConsentView2.createViewDataMapper(
        consentStateFactory = scope.get<InsuranceUiStateMapper>(),
        coroutineScope = coroutineScope,
    )

/**
 * Built from the scope's ErrorMapper; because it is registered as scoped, the view model reuses
 * one mapper per view scope.
 */
internal fun createConsentService(scope: Scope, param: ParametersHolder): InsuranceUiStateMapper =
    InsuranceUiStateMapper.createInsuranceUiStateMapper(scope.get<ErrorMapper>())

fun provideScreenName(scope: Scope, params: ParametersHolder) = "insurance policy consent"

fun consentViewModule(): Module =
    module {
        scope<ConsentView> {
            // Wraps this scope DSL so the shared declare helpers can add definitions to it.
            declareViewScopeDefinitions(ScopeDslWrapper(this))
        }
    }
