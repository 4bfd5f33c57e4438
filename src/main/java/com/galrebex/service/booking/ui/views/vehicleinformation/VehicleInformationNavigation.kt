/*
 * Lists the exits from the vehicle information screen, adding back and booking-flow routes to
 * closing.
 */
package com.galrebex.service.booking.ui.views.vehicleinformation

import com.galrebex.presentation.ScreenCloser

interface VehicleInformationNavigation : ScreenCloser {
    fun navigateBack()

    fun navigateToBookingFlow(preferredDealerAvailable: Boolean)
}
