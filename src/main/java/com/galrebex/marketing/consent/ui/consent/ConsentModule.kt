/*
 * Builds the Koin module scoped to MarketingConsentDestination, which registers the screen name,
 * navigation, analytics, view data mapper and orchestrator for the consent screen. Most pieces get
 * their dependencies with get() from this scope.
 */
package com.galrebex.marketing.consent.ui.consent

import com.galrebex.marketing.consent.usecase.loadMarketingConsentTextOnStartupUseCase
import com.galrebex.marketing.consent.usecase.storeMarketingConsentUseCase
import com.galrebex.navigation.destinations.marketing.consent.MarketingConsentDestination
import com.galrebex.parch.Orchestrator
import org.koin.core.module.Module
import org.koin.dsl.bind
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper

public fun buildModule(): Module = parchScope<MarketingConsentDestination> {
    screenName { "marketing consent" }

    navigation {
        ConsentNavigation(
            backNavigation = get(),
            navigation = get(),
            webBrowserNavigation = get(),
        )
    }
    // The screen name comes from getAnalyticsScreenName, not from the literal above.
    analytics {
        ConsentAnalytics(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get(),
        )
    }
    // The mapper is a DefaultConsentStore whose state starts as Dismissed.
    viewDataMapper { ConsentContract.Companion.createViewModel() }
    // The orchestrator gets the presentable, navigation, analytics and scope from the container,
    // plus two use-case instances built here. It is also bound as Orchestrator, so lookups by that
    // type find it.
    orchestrator {
        ConsentViewOrchestrator.create(
            presentable = get(),
            navigation = get(),
            analytics = get(),
            loadMarketingConsentTextOnStartupUseCase = loadMarketingConsentTextOnStartupUseCase(),
            storeMarketingConsentUseCase = storeMarketingConsentUseCase(),
            viewCoroutineScope = get(),
        )
    }.bind<Orchestrator>()
}
