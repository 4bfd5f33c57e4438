/*
 * Gathers the banner's navigation in one place: closing the screen is delegated entirely to
 * backNavigation, and the two methods open either the service booking destination or the
 * maintenance view for a given vehicle, which is identified by the vin's string value.
 */
package com.galrebex.car.maintenance.ui.banner

import Uo.NavigationController
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.maintenance.MaintenanceViewDestination
import com.galrebex.navigation.destinations.servicebooking.ServiceBookingMainDestination
import com.galrebex.presentation.ScreenCloser

class CarMaintenanceBannerNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController
) : ScreenCloser by (backNavigation) {

    fun navigateToServiceBooking() {
        navigation.navigateTo(ServiceBookingMainDestination)
    }

    fun navigateToMaintenance(vin: Vin) {
        navigation.navigateTo(MaintenanceViewDestination(vin.value))
    }
}
