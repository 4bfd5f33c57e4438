/*
 * Implements the screen's navigation. It delegates close to the supplied ScreenCloser and sends
 * the two forward destinations through the NavigationController.
 */
package com.galrebex.service.booking.ui.views.selectedservices

import app.servicebooking2.navigateToCancelBooking
import com.galrebex.navigation.destinations.servicebooking.SelectTransportDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

class SelectedServicesParchNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : SelectedServicesNavigation,
    ScreenCloser by backNavigation {
    override fun navigateToCancelBooking() {
        // Uses an imported extension on NavigationController rather than a destination object.
        navigation.navigateToCancelBooking()
    }

    override fun navigateToSelectTransport() {
        navigation.navigateTo(SelectTransportDestination)
    }
}
