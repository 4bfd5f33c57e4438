/*
 * Registers the marketing consent, read-more details and error destinations with a
 * FragmentRegistry. Each register function sets the Screen presentation type for its destination
 * class and adds a builder that maps a destination instance to its view fragment. The builders
 * ignore the destination they receive, so every navigation creates a new fragment with no
 * arguments taken from the destination.
 */
package com.galrebex.marketing.consent

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.marketing.consent.ui.consent.MarketingConsentView
import com.galrebex.marketing.consent.ui.error.MarketingConsentErrorView
import com.galrebex.marketing.consent.ui.readmore.MarketingConsentDetailsView
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.marketing.consent.MarketingConsentDestination
import com.galrebex.navigation.destinations.marketing.consent.MarketingConsentDetailsDestination
import com.galrebex.navigation.destinations.marketing.consent.MarketingConsentErrorDestination

/**
 * Maps MarketingConsentDetailsDestination to a full screen built by createConsentDetailsFragment.
 */
internal fun FragmentRegistry.registerConsentDetailsDestination() {
    this.registerPresentationType(
        destination = MarketingConsentDetailsDestination::class,
        type = PresentationType.Screen
    )
    this.registerFragmentBuilder(MarketingConsentDetailsDestination::class) { destination ->
        createConsentDetailsFragment(destination)
    }
}

/**
 * The destination parameter is unused; the details view gets no arguments.
 */
private fun createConsentDetailsFragment(
    marketingConsentDetailsDestination: MarketingConsentDetailsDestination
): Fragment {
    return MarketingConsentDetailsView()
}

/**
 * Maps MarketingConsentDestination to a Screen that shows MarketingConsentView.
 */
internal fun FragmentRegistry.registerConsentDestination() {
    this.registerPresentationType(
        destination = MarketingConsentDestination::class,
        type = PresentationType.Screen
    )
    this.registerFragmentBuilder(MarketingConsentDestination::class) { destination ->
        createConsentFragment(destination)
    }
}

private fun createConsentFragment(
    marketingConsentDestination: MarketingConsentDestination
): Fragment {
    return MarketingConsentView()
}

/**
 * Maps MarketingConsentErrorDestination to a Screen; the error view gets no details from the
 * destination.
 */
internal fun FragmentRegistry.registerConsentErrorDestination() {
    this.registerPresentationType(
        destination = MarketingConsentErrorDestination::class,
        type = PresentationType.Screen
    )
    this.registerFragmentBuilder(MarketingConsentErrorDestination::class) { destination ->
        createConsentErrorFragment(destination)
    }
}

private fun createConsentErrorFragment(
    marketingConsentErrorDestination: MarketingConsentErrorDestination
): Fragment {
    return MarketingConsentErrorView()
}
