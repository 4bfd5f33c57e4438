/*
 * Defines a Koin module that sets up, inside a view scope for MarketingConsentView, the screen
 * name, navigation presenter, analytics, view-data mapper and orchestrator for the marketing
 * consent screen. The orchestrator receives the presentable, the presenter, analytics, the consent
 * use cases and a coroutine scope from the view.
 */
package com.galrebex.marketing.consent.ui

import com.galrebex.marketing.consent.ui.consent.ConsentAnalytics
import com.galrebex.marketing.consent.ui.consent.ConsentOrchestrator
import com.galrebex.marketing.consent.ui.consent.ConsentPresenter
import com.galrebex.marketing.consent.ui.consent.ConsentViewData
import com.galrebex.marketing.consent.ui.consent.MarketingConsentView
import com.galrebex.marketing.consent.ui.consent.createConsentOrchestrator
import com.galrebex.marketing.consent.ui.consent.mapConsentViewData
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.scopedScreenName
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.module

val marketingConsentKoinModule: Module =
    module {
        viewScope<MarketingConsentView> {
            screenName { "marketing_consent_view" }
            // Koin fills each get() by type, so ConsentPresenter's three constructor parameters
            // each need a matching definition reachable from this scope.
            navigation { ConsentPresenter(get(), get(), get()) }
            analytics { ConsentAnalytics(scopedScreenName(), tracker = get()) }
            viewDataMapper { mapConsentViewData(ConsentViewData, get()) }
            orchestrator {
                // Named arguments keep this call independent of parameter order, but each get()
                // must still resolve to one definition, or Koin throws when the orchestrator is
                // first requested.
                createConsentOrchestrator(
                    ConsentOrchestrator,
                    presentable = presentable(),
                    presenter = get(),
                    analytics = get(),
                    storeMarketingConsent = get(),
                    grantMarketingConsentLater = get(),
                    getUserMarketCompanyName = get(),
                    getMarketingConsentPrivacyNotice = get(),
                    scope = viewCoroutineScope(),
                )
            }
        }
    }
