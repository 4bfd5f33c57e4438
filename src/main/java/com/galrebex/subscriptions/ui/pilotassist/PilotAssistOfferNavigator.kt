package com.galrebex.subscriptions.ui.pilotassist

import Uo.NavigationController
import com.galrebex.navigation.destinations.subscription.PilotAssistOfferDestination
import com.galrebex.navigation.destinations.subscription.PilotAssistPurchaseDestination
import com.galrebex.presentation.ScreenCloser

/**
 * Next opens the pilot assist purchase for the VIN, which returns to this offer's route; closing
 * is delegated to backNavigation.
 */
internal class PilotAssistOfferNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser by backNavigation {

    fun navigateToNext(vin: String) {
        navigation.navigateTo(
            PilotAssistPurchaseDestination(
                vin = vin,
                previousRoute = PilotAssistOfferDestination::class.simpleName.toString(),
            ),
        )
    }
}
