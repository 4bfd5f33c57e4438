/*
 * Registers the three marketing-consent screens in a navigation graph. Each screen is keyed by its
 * destination class and built by a lambda that returns a new view. A screen is reachable only if
 * its own extension has been called on the builder, so a graph can include any subset of the
 * three.
 */
package com.galrebex.marketing.consent

import com.galrebex.marketing.consent.ui.consent.MarketingConsentView
import com.galrebex.marketing.consent.ui.error.MarketingConsentErrorView
import com.galrebex.marketing.consent.ui.readmore.MarketingConsentDetailsView
import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.marketing.consent.MarketingConsentDetailsDestination as MarketingConsentDetailsRoute
import com.galrebex.navigation.destinations.marketing.consent.MarketingConsentErrorDestination as MarketingConsentErrorRoute
import com.galrebex.navigation.destinations.marketing.consent.MarketingConsentDestination as MarketingConsentRoute

fun NavGraphBuilder.addMarketingConsentEntry() {
    fragment(MarketingConsentRoute::class) { MarketingConsentView() }
}

fun NavGraphBuilder.addMarketingConsentErrorEntry() {
    fragment(MarketingConsentErrorRoute::class) { MarketingConsentErrorView() }
}

fun NavGraphBuilder.addMarketingConsentDetailsEntry() {
    fragment(MarketingConsentDetailsRoute::class) { MarketingConsentDetailsView() }
}
