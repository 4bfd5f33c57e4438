/*
 * Registers the read-more screen's dependencies in a Koin module, inside a view scope for
 * MarketingConsentDetailsView. The scope supplies a screen name, navigation, analytics, a view
 * data mapper and an orchestrator built through ReadMoreView.create.
 */
package com.galrebex.marketing.consent.ui.readmore

import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.marketing.consent.usecase.loadMarketingConsentReadMoreTextUseCase
import com.galrebex.parch.Orchestrator
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

val readMoreModule: Module = module {
    viewScope<MarketingConsentDetailsView> {
        screenName { "marketing communication read more" }
        // Koin resolves each get() from the ReadMoreNavigation constructor's parameter types: a
        // ScreenCloser, a NavigationController and a WebBrowserNavigation.
        navigation { ReadMoreNavigation(get(), get(), get()) }
        analytics { ReadMoreAnalytics(getAnalyticsScreenName(), get()) }
        viewDataMapper { ReadMoreContract.create() }
        // The factory returns a ReadMoreView. Binding it to Orchestrator lets Koin resolve the
        // same instance under that type as well.
        orchestrator {
            ReadMoreView.create(
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                loadMarketingConsentReadMoreTextUseCase = loadMarketingConsentReadMoreTextUseCase(),
                viewCoroutineScope = get()
            )
        } bind Orchestrator::class
    }
}
