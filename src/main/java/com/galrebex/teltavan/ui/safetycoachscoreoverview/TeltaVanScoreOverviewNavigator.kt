/*
 * Routes the score overview screen to its follow-up destinations through the navigation
 * controller. Closing the screen is delegated to the supplied ScreenCloser. The start flow
 * destination given at construction is passed on only to the description destination.
 */
package com.galrebex.teltavan.ui.safetycoachscoreoverview

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.teltavan.TeltaVanArticleDestination
import com.galrebex.navigation.destinations.teltavan.TeltaVanDescriptionDestination
import com.galrebex.navigation.destinations.teltavan.TeltaVanMissingScoreDestination
import com.galrebex.navigation.destinations.teltavan.TeltaVanTripDetailDestination
import com.galrebex.presentation.ScreenCloser
import com.galrebex.teltavan.domain.model.TeltaVanArticleId
import Uo.NavigationController

internal class TeltaVanScoreOverviewNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
    private val startFlowDestination: String,
) : ScreenCloser by backNavigation {
    fun navigateToTripDetail(
        vin: Vin,
        tripId: String,
    ) = navigation.navigateTo(
        TeltaVanTripDetailDestination(
            vin,
            tripId,
        ),
    )

    fun navigateToArticle(articleId: TeltaVanArticleId) =
        navigation.navigateTo(TeltaVanArticleDestination(null, articleId.id, null, null))

    fun navigateToDescription(vin: Vin) =
        navigation.navigateTo(
            TeltaVanDescriptionDestination(vin, startFlowDestination),
        )

    /**
     * The missing-score destination is an object, so no data travels with this navigation.
     */
    fun navigateToMissingScore() = navigation.navigateTo(TeltaVanMissingScoreDestination)
}
