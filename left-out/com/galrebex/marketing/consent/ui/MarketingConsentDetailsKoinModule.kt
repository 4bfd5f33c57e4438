/*
 * Builds the marketing consent details screen's objects inside the MarketingConsentDetailsView
 * scope. Navigation, analytics and a view data mapper are declared first, and the presentable
 * receives them through get() and getViewDataMapper(). It also receives two use cases and a linked
 * privacy notice feature resolved elsewhere in the graph.
 */
package com.galrebex.marketing.consent.ui

import com.galrebex.marketing.consent.ui.readmore.MarketingConsentDetailsAnalytics
import com.galrebex.marketing.consent.ui.readmore.MarketingConsentDetailsNavigation
import com.galrebex.marketing.consent.ui.readmore.MarketingConsentDetailsPresentable
import com.galrebex.marketing.consent.ui.readmore.MarketingConsentDetailsView
import com.galrebex.marketing.consent.ui.readmore.MarketingConsentDetailsViewData
import com.galrebex.marketing.consent.ui.readmore.create
import com.galrebex.marketing.consent.ui.readmore.mapper
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.getViewDataMapper
import com.galrebex.parch.dependencyinjection.linkedFeature
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.uniqueScreenId
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.scoped
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * With createdAtStart set to false, Koin does not build these definitions eagerly when the module
 * loads.
 */
val marketingConsentDetailsKoinModule =
    module(createdAtStart = false) {
        viewScope<MarketingConsentDetailsView> {
            // The screen name is a fixed string, and both lambda parameters are ignored.
            screenName { _, _ -> "marketingConsentDetails_view" }
            scoped {
                MarketingConsentDetailsNavigation(
                    backNavigation = get(),
                    screenHelper = get(),
                    screenTracker = get(),
                )
            }
            scoped {
                MarketingConsentDetailsAnalytics(
                    uniqueId = uniqueScreenId(),
                    analyticsTracker = get(),
                )
            }
            // The presentable later fetches this mapper through getViewDataMapper() rather than
            // get().
            viewDataMapper { MarketingConsentDetailsViewData.mapper(get()) }
            // The navigation and analytics arguments resolve by type to the two scoped definitions
            // above, and the bind also makes this instance resolvable as an Orchestrator.
            scoped {
                MarketingConsentDetailsPresentable.create(
                    viewDataMapper = getViewDataMapper(),
                    navigation = get(),
                    analytics = get(),
                    getUserMarketCompanyNameUseCase = get(),
                    getMarketingConsentPrivacyNoticeUseCase = get(),
                    privacyNoticeFeature = linkedFeature(),
                )
            } bind Orchestrator::class
        }
    }
