/*
 * Maps the screen's navigation calls onto a NavigationController: back goes through
 * navigateToCancelBooking instead of popping, close pops one level, and submitting opens one of
 * two booking destinations.
 */
package com.galrebex.service.booking.ui.views.vehicleinformation

import com.galrebex.navigation.destinations.servicebooking.PreferredDealerBookingFlowDestination
import com.galrebex.navigation.destinations.servicebooking.RetailerSelectionDestination
import Uo.NavigationController
import app.servicebooking2.navigateToCancelBooking

internal class VehicleInformationNavigationImpl(
    private val navigation: NavigationController,
) : VehicleInformationNavigation {
    override fun navigateBack() {
        navigation.navigateToCancelBooking()
    }

    override fun close() {
        navigation.navigateUp()
    }

    /**
     * True opens the preferred-dealer booking flow and false opens retailer selection; the
     * orchestrator passes whether its dealer provider returned a dealer.
     */
    override fun navigateToBookingFlow(preferredDealerAvailable: Boolean) {
        if (preferredDealerAvailable) {
            navigation.navigateTo(PreferredDealerBookingFlowDestination)
        } else {
            navigation.navigateTo(RetailerSelectionDestination)
        }
    }
}
