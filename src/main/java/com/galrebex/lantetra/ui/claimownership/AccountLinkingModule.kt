/*
 * Declares the dependencies scoped to the claim ownership view: screen name, back navigation,
 * analytics, the presenter and the orchestrator. Entries inside this view scope resolve one
 * another through get(), so the orchestrator receives the navigation wrapper and analytics
 * declared above it.
 */
package com.galrebex.lantetra.ui.claimownership

import com.galrebex.parch.Orchestrator
import featuresupport.supportsDigitalKeyInGuide as digitalKeyInGuideSupport
import org.koin.dsl.bind
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

fun createModule() = module {
    viewScope<AccountLinkingClaimRaldeTecView> {
        screenName { "claim ownership guide" }
        navigation { BackNavigationWrapper(get()) }
        analytics { AccountLinkingAnalytics(getAnalyticsScreenName(), get()) }
        viewDataMapper { AccountLinkingClaimRaldeTecContract.createPresentable() }
        // bind Orchestrator::class also exposes this instance under the generic Orchestrator type,
        // so it can be looked up without naming the screen-specific interface.
        orchestrator {
            AccountLinkingClaimRaldeTecOrchestrator.createOrchestrator(
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = get(),
                getAuthorizedUserUseCase = get(),
                supportsDigitalKeyInGuide = digitalKeyInGuideSupport(),
            )
        } bind Orchestrator::class
    }
}
