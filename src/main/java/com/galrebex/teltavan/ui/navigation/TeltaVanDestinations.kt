/*
 * Registers six TeltaVan destinations with the FragmentRegistry. Each destination class is first
 * marked as a full screen and then paired with a builder. The builder turns a destination instance
 * into its view by passing the destination's fields to that view's newInstance factory. To add a
 * destination, repeat the same two calls for its class.
 */
package com.galrebex.teltavan.ui.navigation

import Uo.FragmentRegistry
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.teltavan.TeltaVanArticleDestination
import com.galrebex.navigation.destinations.teltavan.TeltaVanConsentDestination
import com.galrebex.navigation.destinations.teltavan.TeltaVanDescriptionDestination
import com.galrebex.navigation.destinations.teltavan.TeltaVanMissingScoreDestination
import com.galrebex.navigation.destinations.teltavan.TeltaVanScoreOverviewDestination
import com.galrebex.navigation.destinations.teltavan.TeltaVanTripDetailDestination
import com.galrebex.teltavan.ui.safetycoachdescription.TeltaVanDescriptionView as TeltaVanDescriptionFragment
import com.galrebex.teltavan.ui.safetycoachscoreoverview.TeltaVanScoreOverviewFragment
import com.galrebex.teltavan.ui.safetycoacharticle.TeltaVanArticleView
import com.galrebex.teltavan.ui.safetycoachconsent.TeltaVanConsentView
import com.galrebex.teltavan.ui.safetycoachtripdetail.TeltaVanTripDetailView
import com.galrebex.teltavan.ui.teltaVanMissingScore.TeltaVanMissingScoreView

/**
 * Each pair of calls is keyed by the destination's class, so the builder's `destination` parameter
 * is that destination type and its fields can be read directly.
 */
fun FragmentRegistry.registerTeltaVanScreens() {
    registerPresentationType(TeltaVanDescriptionDestination::class, PresentationType.Screen)
    // This is the only builder that unwraps vin with `.value`. The others pass vin through
    // unchanged, so their newInstance parameters take vin in the destination's own type.
    registerFragmentBuilder(TeltaVanDescriptionDestination::class) { destination ->
        TeltaVanDescriptionFragment.newInstance(
            vin = destination.vin.value,
            startFlowDestination = destination.startFlowDestination
        )
    }

    // The article view needs articleId and partnerId on top of the vin and flow-start values that
    // the other screens also receive.
    registerPresentationType(TeltaVanArticleDestination::class, PresentationType.Screen)
    registerFragmentBuilder(TeltaVanArticleDestination::class) { destination ->
        TeltaVanArticleView.newInstance(
            vin = destination.vin,
            articleId = destination.articleId,
            partnerId = destination.partnerId,
            startFlowDestination = destination.startFlowDestination
        )
    }

    registerPresentationType(TeltaVanConsentDestination::class, PresentationType.Screen)
    registerFragmentBuilder(TeltaVanConsentDestination::class) { destination ->
        TeltaVanConsentView.newInstance(
            vin = destination.vin,
            consentId = destination.consentId,
            startFlowDestination = destination.startFlowDestination
        )
    }

    // Only the score overview builder forwards navigationFlag. Dropping it here would leave the
    // fragment without the flag the destination carries.
    registerPresentationType(TeltaVanScoreOverviewDestination::class, PresentationType.Screen)
    registerFragmentBuilder(TeltaVanScoreOverviewDestination::class) { destination ->
        TeltaVanScoreOverviewFragment.newInstance(
            vin = destination.vin,
            startFlowDestination = destination.startFlowDestination,
            navigationFlag = destination.navigationFlag
        )
    }

    // Trip detail gets only vin and tripId and no startFlowDestination, unlike the description,
    // article, consent and score overview builders.
    registerPresentationType(TeltaVanTripDetailDestination::class, PresentationType.Screen)
    registerFragmentBuilder(TeltaVanTripDetailDestination::class) { destination ->
        TeltaVanTripDetailView.newInstance(
            vin = destination.vin,
            tripId = destination.tripId
        )
    }

    registerPresentationType(TeltaVanMissingScoreDestination::class, PresentationType.Screen)
    // The destination instance is ignored and the view is built with no arguments, so nothing
    // carried on this destination reaches the missing-score view.
    registerFragmentBuilder(TeltaVanMissingScoreDestination::class) { _ ->
        TeltaVanMissingScoreView.newInstance()
    }
}
