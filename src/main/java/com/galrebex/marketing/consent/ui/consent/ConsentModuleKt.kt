/*
 * Registers the marketing consent screen's dependencies in a view scope tied to
 * MarketingConsentView: its screen name, scoped navigation and analytics helpers, the view-data
 * mapper and the orchestrator. Because all of these are scoped, the orchestrator built there gets
 * the same navigation and analytics instances that the rest of the scope sees. createConsentModule
 * is the entry point that wraps this registration in a Koin module.
 */
package com.galrebex.marketing.consent.ui.consent

import com.galrebex.marketing.consent.usecase.loadMarketingConsentTextOnStartupUseCase
import com.galrebex.marketing.consent.usecase.storeMarketingConsentUseCase
import com.galrebex.parch.Orchestrator
import app.di7.ScopeDslWrapper
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.dsl.bind

internal fun registerViewScope(viewScope: ScopeDslWrapper) {
    viewScope.screenName { "marketing consent" }

    // The three get() calls resolve ScreenCloser, NavigationController and WebBrowserNavigation in
    // constructor parameter order.
    viewScope.scopeDsl.scoped { ConsentNavigation(get(), get(), get()) }
    viewScope.scopeDsl.scoped { ConsentAnalytics(getAnalyticsScreenName(), get()) }

    viewScope.viewDataMapper {
        ConsentContract.createViewModel()
    }

    // One orchestrator exists per view scope, and bind also makes it resolvable as the generic
    // Orchestrator type.
    viewScope.scopeDsl.scoped<ConsentViewOrchestrator> {
        ConsentViewOrchestrator.create(
            presentable = resolvePresentable(),
            navigation = get<ConsentNavigation>(),
            analytics = get<ConsentAnalytics>(),
            loadMarketingConsentTextOnStartupUseCase = loadMarketingConsentTextOnStartupUseCase(),
            storeMarketingConsentUseCase = storeMarketingConsentUseCase(),
            viewCoroutineScope = get<CoroutineScope>(),
        )
    } bind Orchestrator::class
}

internal fun createConsentModule(): Module {
    return viewScope<MarketingConsentView> {
        registerViewScope(this)
    }
}
