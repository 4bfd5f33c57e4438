/*
 * Registers Koin definitions scoped to the account linking web fragment: screen name, navigator,
 * analytics screen, presentable and orchestrator. The orchestrator is built from the other
 * definitions plus the linking URL and VIN read from the fragment's arguments. It is also bound to
 * the Orchestrator type, so it resolves by that interface too.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.accountlinking

import androidx.fragment.app.Fragment
import app.auth2.AuthEnvironment
import com.galrebex.auth.domain.usecase.SuspendCookieListSource
import com.galrebex.parch.Orchestrator
import app.di7.ScopeDslWrapper
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import com.galrebex.car.charge.calmelio.ui.tormevik.accountlinking.AccountLinkingWebView as AccountLinkingWebFragment

// Definitions living in the scope of the account linking web fragment.
@Suppress("FunctionName")
internal fun ScopeDslWrapper.`AccountLinkingModule-ScopeDefinition`() {
    screenName { provideScreenName(it) }
    navigation { provideNavigator(it) }
    analytics { provideAnalytics(it) }
    viewDataMapper { providePresentable(it) }
    orchestrator { provideOrchestrator(it) } bind Orchestrator::class
}

private fun Scope.provideScreenName(@Suppress("UNUSED_PARAMETER") parametersHolder: ParametersHolder) = "accountLinkingWeb_view"

/**
 * Each get() is resolved by its parameter type, here a ScreenCloser and then a
 * NavigationController, from the Koin scope.
 */
private fun Scope.provideNavigator(@Suppress("UNUSED_PARAMETER") parametersHolder: ParametersHolder) = AccountLinkingNavigator(
    get(),
    get()
)

private fun Scope.provideAnalytics(@Suppress("UNUSED_PARAMETER") parametersHolder: ParametersHolder) = AccountLinkingScreen(getAnalyticsScreenName(), get())

/**
 * Unlike the other providers, this one receives the coroutine scope rather than a parameters
 * holder, and does not use it.
 */
private fun Scope.providePresentable(@Suppress("UNUSED_PARAMETER") coroutineScope: CoroutineScope) = AccountLinkingContract.createPresentable()

/**
 * requireArguments throws IllegalStateException when the fragment has no arguments, so the
 * fragment must be created with its URL and VIN arguments before this definition is resolved.
 */
private fun Scope.provideOrchestrator(@Suppress("UNUSED_PARAMETER") parametersHolder: ParametersHolder) = AccountLinkingWebViewOrchestrator.createOrchestrator(
    presentable = resolvePresentable(),
    navigation = get(),
    analytics = get(),
    viewCoroutineScope = get(),
    accountLinkingUrl = AccountLinkingWebFragment.getAccountLinkingUrl(get<Fragment>().requireArguments()),
    vin = AccountLinkingWebFragment.getVin(get<Fragment>().requireArguments()),
    getCookieDataUseCase = get<SuspendCookieListSource>(),
    authenticationConfig = get<AuthEnvironment>()
)

/**
 * Module to load into Koin; its definitions resolve only inside the view scope of
 * AccountLinkingWebFragment.
 */
fun accountLinkingModule(): Module = module {
    viewScope<AccountLinkingWebFragment> {
        `AccountLinkingModule-ScopeDefinition`()
    }
}
