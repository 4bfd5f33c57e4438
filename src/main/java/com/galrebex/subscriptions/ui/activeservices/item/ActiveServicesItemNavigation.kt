/*
 * Handles the item's two navigation actions: closing the screen by delegating to the injected
 * ScreenCloser, and opening the active services destination for a vehicle.
 */
package com.galrebex.subscriptions.ui.activeservices.item

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.subscription.ActiveServicesDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

internal class ActiveServicesItemNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser {

    override fun close() {
        backNavigation.close()
    }

    fun navigateToActiveServices(vin: Vin) {
        // Only the raw vin value is passed into the destination, not the Vin entity.
        return navigation.navigateTo(
            ActiveServicesDestination(vin.value),
        )
    }
}
