/*
 * Koin module wiring for the "Safety coach consent" screen, where every definition sits inside the
 * TeltaVanConsentView view scope, so each view instance gets its own set. The private factories
 * build the screen name, analytics, the TeltaVanConsentMapper, the presenter, the navigator and
 * the orchestrator, and pull their collaborators from the same scope. The orchestrator needs the
 * navigator and analytics registered here, and both the navigator and the orchestrator read the
 * scope's Fragment arguments. The orchestrator is also bound as the generic Orchestrator type.
 */
package com.galrebex.teltavan.ui.safetycoachconsent

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import com.galrebex.teltavan.domain.usecase.ConsentStatusUseCase
import com.galrebex.teltavan.domain.usecase.PutTeltaVanConsentUseCase
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import kotlinx.coroutines.CoroutineScope
import teltavan.consent.mapper.TeltaVanConsentMapper
import teltavan.consent.mapper.createConsentMapper
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import Uo.NavigationController
import app.tracking.ScreenEventTracker

/**
 * Returns a fixed label and ignores the parameters.
 */
private fun Scope.screenName(
    @Suppress("UNUSED_PARAMETER") parameters: ParametersHolder,
): String = "Safety coach consent"

/**
 * Pairs the name from getAnalyticsScreenName with the ScreenEventTracker resolved from the scope.
 */
private fun Scope.createAnalytics(
    parameters: ParametersHolder,
): TeltaVanConsentAnalytics =
    TeltaVanConsentAnalytics(
        screenName = this.getAnalyticsScreenName(),
        baseAnalytics = get<ScreenEventTracker>(),
    )

private fun Scope.createScopedDependency(
    parameters: ParametersHolder,
): TeltaVanConsentMapper = TeltaVanConsentMapper.createConsentMapper()

/**
 * Its argument is a CoroutineScope, not a ParametersHolder, so the viewDataMapper block must hand
 * a CoroutineScope to its lambda. The mapper it resolves is the instance registered by the scoped
 * block below.
 */
private fun Scope.createViewDataMapper(
    scope: CoroutineScope,
): TeltaVanConsentContract.TeltaVanConsentPresenter =
    TeltaVanConsentContract.createViewDataMapper(
        get<TeltaVanConsentMapper>(),
        scope,
    )

/**
 * requireArguments throws IllegalStateException if the fragment has no arguments bundle, so the
 * fragment must be created with the start-flow destination already in its arguments.
 */
private fun Scope.createNavigation(parameters: ParametersHolder): TeltaVanConsentNavigator =
    TeltaVanConsentNavigator(
        backNavigation = get<ScreenCloser>(),
        navigation = get<NavigationController>(),
        startFlowDestination =
            TeltaVanConsentView.Companion.getStartFlowDestination(get<Fragment>().requireArguments()),
    )

/**
 * vin and consentId come from the same fragment arguments as the navigator's destination.
 * ConsentStatusUseCase fills the description use-case slot.
 */
private fun Scope.createOrchestrator(parameters: ParametersHolder): TeltaVanConsentOrchestrator =
    TeltaVanConsentOrchestrator
        .createOrchestrator(
            vin = TeltaVanConsentView.Companion.getVin(get<Fragment>().requireArguments()),
            consentId = TeltaVanConsentView.Companion.getConsentId(get<Fragment>().requireArguments()),
            presentable = resolvePresentable(),
            navigation = get<TeltaVanConsentNavigator>(),
            analytics = get<TeltaVanConsentAnalytics>(),
            getTeltaVanConsentDescriptionUseCase = get<ConsentStatusUseCase>(),
            putTeltaVanConsentUseCase = get<PutTeltaVanConsentUseCase>(),
            coroutineScope = get<CoroutineScope>(),
        )

internal fun provideTeltaVanConsentModule(): Module =
    module {
        // Everything here is registered inside the TeltaVanConsentView scope, so each view
        // scope gets its own instances.
        viewScope<TeltaVanConsentView> {
            screenName { screenName(it) }
            analytics { createAnalytics(it) }
            // This mapper instance is the one createViewDataMapper resolves by type.
            scoped { createScopedDependency(it) }
            viewDataMapper { createViewDataMapper(it) }
            navigation { createNavigation(it) }
            // Also exposed under the generic orchestrator type
            orchestrator { createOrchestrator(it) } bind Orchestrator::class
        }
    }
