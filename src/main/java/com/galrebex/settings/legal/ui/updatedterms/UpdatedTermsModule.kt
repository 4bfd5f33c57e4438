/*
 * Registers the updated-terms screen's dependencies in a Koin view scope for
 * UpdatedTermsAndConditionsView: a fixed screen name, the navigator, analytics, a view data mapper
 * from the contract, and the orchestrator, which is also bound as Orchestrator. Each factory
 * resolves its collaborators from the scope with get. The navigator therefore needs a
 * ScreenCloser, a WebBrowserNavigation and a SignOutDialog to be resolvable there.
 */
package com.galrebex.settings.legal.ui.updatedterms

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import com.galrebex.settings.legal.domain.termsandconditions.storeConsentUseCase
import app.di7.ScopeDslWrapper
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind

/**
 * Returns the same constant for every scope; both parameters are ignored.
 */
private fun getScreenName(scope: Scope, parameters: ParametersHolder) = "updated terms for services korea"

private fun createNavigator(scope: Scope, parameters: ParametersHolder) = UpdatedTermsNavigator(
    backNavigation = scope.get(),
    webBrowserNavigation = scope.get(),
    signOutNavigation = scope.get()
)

private fun createAnalytics(scope: Scope, parameters: ParametersHolder): UpdatedTermsAnalytics {
    return UpdatedTermsAnalytics(
        scope.getAnalyticsScreenName(),
        scope.get()
    )
}

private fun ScopeDslWrapper.registerScopes() {
    screenName { getScreenName(this, it) }
    navigation<UpdatedTermsNavigator> { createNavigator(this, it) }
    analytics<UpdatedTermsAnalytics> { createAnalytics(this, it) }
    viewDataMapper {
        UpdatedTermsContract.createContract()
    }

    orchestrator<UpdatedTermsView> {
        val legalConsentDocuments = UpdatedTermsAndConditionsView.getConsentDocuments(
            get<Fragment>().requireArguments()
        )
        // No ioDispatcher is passed, so the factory's Dispatchers.IO default is used for storing
        // consent.
        UpdatedTermsView.createUpdatedTermsOrchestrator(
            presentable = resolvePresentable<UpdatedTermsContract.ActionSink>(),
            navigation = get(),
            analytics = get(),
            consentDocuments = legalConsentDocuments,
            viewCoroutineScope = get(),
            postStoreConsent = storeConsentUseCase()
        )
    } bind Orchestrator::class
}

/**
 * Wraps registerScopes in viewScope for UpdatedTermsAndConditionsView and returns the resulting
 * Koin module.
 */
fun diModuleUpdatedTermsAndConditionsView(): Module = viewScope<UpdatedTermsAndConditionsView> { registerScopes() }
