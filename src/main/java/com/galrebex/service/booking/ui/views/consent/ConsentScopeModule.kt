/*
 * Declares the Koin view scope for ConsentView and the stateless factory objects the scope DSL
 * calls to build each of its entries. Every factory pulls its collaborators from the Scope it is
 * given, so the scope has to be able to resolve them when an entry is first requested. The
 * orchestrator ties the others together: it receives navigation, analytics, the consent use cases
 * and the view coroutine scope from the same scope. The view-data mapper is the odd one out,
 * because its factory is given a CoroutineScope instead of Koin parameters.
 */
package com.galrebex.service.booking.ui.views.consent

import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.Orchestrator
import com.galrebex.servicebooking.domain.constants.ScreenNames
import dealer.getDealer
import kotlinx.coroutines.CoroutineScope
import navigation2.supportsComposeNavigation
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind

internal val consentViewScope = viewScope<ConsentView> {
    screenName(ScreenNameFactory)
    navigation(NavigationFactory)
    analytics(AnalyticsFactory)
    viewDataMapper(ViewDataMapperFactory)
    // The bind makes this ConsentOrchestrator resolvable through the general Orchestrator type as
    // well as through its own type.
    orchestrator(OrchestratorFactory) bind Orchestrator::class
}

private object ScreenNameFactory : (Scope, ParametersHolder) -> String {
    /**
     * Both arguments are ignored, so every view in this scope gets the same constant screen name.
     */
    override fun invoke(_scope: Scope, _parameters: ParametersHolder) = ScreenNames.CONSENT_FRAGMENT.value
}

private object NavigationFactory : (Scope, ParametersHolder) -> ConsentNavigation {
    /**
     * The resolved ScreenCloser becomes the navigator's backNavigation, which receives all of its
     * close calls.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ConsentNavigator(
        screenHelper = scope.get(),
        backNavigation = scope.get(),
    )
}

private object AnalyticsFactory : (Scope, ParametersHolder) -> ConsentAnalytics {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ConsentAnalytics(
        screenName = scope.getAnalyticsScreenName(),
        baseAnalytics = scope.get(),
        selectedDealer = scope.getDealer(),
    )
}

private object ViewDataMapperFactory : (Scope, CoroutineScope) -> ConsentContract.ConsentViewPresenter {
    override fun invoke(scope: Scope, coroutineScope: CoroutineScope) = ConsentContract.createConsentPresenter(
        supportsComposeNavigation = scope.supportsComposeNavigation()(),
        coroutineScope = coroutineScope,
    )
}

private object OrchestratorFactory : (Scope, ParametersHolder) -> ConsentOrchestrator {
    /**
     * Each collaborator is resolved from the scope when this factory runs, which happens when the
     * orchestrator is first requested.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ConsentOrchestrator.createConsentViewOrchestrator(
        presentable = scope.resolvePresentable(),
        navigation = scope.get(),
        analytics = scope.get(),
        createUserConsentUseCase = scope.get(),
        fetchRemoteUserConsentUseCase = scope.get(),
        acceptUserLocalConsentUseCase = scope.get(),
        rejectUserLocalConsentUseCase = scope.get(),
        viewCoroutineScope = scope.get(),
    )
}
