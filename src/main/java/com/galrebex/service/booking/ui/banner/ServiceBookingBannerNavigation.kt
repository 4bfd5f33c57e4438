/*
 * Maps banner actions to navigation: one call opens the main service booking destination, and
 * close defers to the injected ScreenCloser, so this class can serve as a closer itself.
 */
package com.galrebex.service.booking.ui.banner

import com.galrebex.navigation.destinations.servicebooking.ServiceBookingMainDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

class ServiceBookingBannerNavigation(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser,
) : ScreenCloser {

    fun navigateToServiceBookingMain() {
        navigation.navigateTo(ServiceBookingMainDestination)
    }

    override fun close() {
        backNavigation.close()
    }
}
