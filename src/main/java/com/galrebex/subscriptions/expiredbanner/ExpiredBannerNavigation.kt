/*
 * Wraps the navigation controller and the screen closer for the banner: a click opens
 * connected-services details for a vin, and close is passed to the injected closer.
 */
package com.galrebex.subscriptions.expiredbanner

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.subscription.ConnectedServicesDetailDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

class ExpiredBannerNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser {
    fun navigateToConnectedServices(vin: Vin) {
        // previousRoute is the destination's own simple class name, or the string "null" if the
        // class has none.
        navigation.navigateTo(
            ConnectedServicesDetailDestination(
                vin = vin.value,
                previousRoute = ConnectedServicesDetailDestination::class.simpleName.toString(),
            ),
        )
    }

    override fun close() {
        backNavigation.close()
    }
}
