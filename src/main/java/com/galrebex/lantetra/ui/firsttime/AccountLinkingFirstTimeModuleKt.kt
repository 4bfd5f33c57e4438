/*
 * Builds the Koin module for the account-linking first-time guide, registering everything inside
 * the view scope of AccountLinkingFirstTimeView. The orchestrator factory fetches navigation and
 * analytics by their concrete types, so those registrations must resolve under those types. The
 * orchestrator is also bound as the generic Orchestrator.
 */
package com.galrebex.lantetra.ui.firsttime

import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import featuresupport.supportsDigitalKeyInGuide
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

internal fun createModule(): Module = module {

    viewScope<AccountLinkingFirstTimeView> {

        screenName { "account linking first time guide" }

        // get() resolves the underlying ScreenCloser, which the wrapper then delegates to.
        navigation { AccountLinkingBackNavigation(backNavigation = get()) }

        analytics { AccountLinkingAnalytics(screenName = getAnalyticsScreenName(), baseAnalytics = get()) }

        viewDataMapper {
            AccountLinkingContract.createViewDataStore()
        }

        orchestrator<AccountLinkingOrchestrator> {
            // supportsDigitalKeyInGuide() is called each time this factory runs, not when the
            // module is built.
            AccountLinkingOrchestrator.createFirstTimeGuide(
                getAuthorizedUserUseCase = get(),
                presentable = resolvePresentable(),
                navigation = get<AccountLinkingBackNavigation>(),
                analytics = get<AccountLinkingAnalytics>(),
                supportsDigitalKeyInGuide = supportsDigitalKeyInGuide(),
                viewCoroutineScope = get()
            )
        }.bind<Orchestrator>()
    }
}
