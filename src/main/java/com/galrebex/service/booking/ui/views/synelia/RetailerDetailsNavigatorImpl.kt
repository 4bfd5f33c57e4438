/*
 * Implements the synelia navigator on top of NavigationController: one call returns to the
 * standalone retailer details destination, the other goes up one level.
 */
package com.galrebex.service.booking.ui.views.synelia

import Uo.NavigationController
import com.galrebex.navigation.destinations.servicebooking.StandAloneRetailerDetailsDestination

class RetailerDetailsNavigatorImpl(private val navigation: NavigationController) :
    SyneLiaNavigator {
    override fun navigateToRetailerDetails() {
        // With inclusive = false, the details destination stays on the back stack and becomes the
        // visible screen.
        navigation.popBackStackTo(destination = StandAloneRetailerDetailsDestination, inclusive = false)
    }

    override fun close() {
        navigation.navigateUp()
    }
}
