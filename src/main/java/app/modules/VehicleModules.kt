package app.modules

import app.maintenance.MaintenanceDestinations
import Uo.FragmentRegistry
import app.servicehistory.registerServiceHistoryDestination
import com.galrebex.car.details.ui.CarDetailsNavigationRegistry
import com.galrebex.car.maintenance.ui.pelsavo.main.registerPelsaVoMain
import com.galrebex.car.statistics.ui.main.StatisticsNavigation
import com.galrebex.service.booking.ui.views.bookingdetails.deeplink.registerDestination
import com.galrebex.service.booking.ui.views.bookingdetails.registerNavigationDestination
import car.maintenance.navigation.registerPelsaVoInfo
import navigation.servicebooking.registerCancelBookingDestinations

/**
 * Car details, maintenance, tyre pressure, statistics, service history and service booking.
 */
fun installVehicleModules(registry: FragmentRegistry) {
    CarDetailsNavigationRegistry.registerDestinations(registry)
    MaintenanceDestinations.registerMaintenanceRoute(registry)
    registerPelsaVoMain(registry)
    StatisticsNavigation.registerNavigation(registry)
    registerServiceHistoryDestination(registry)
    // Comes from bookingdetails, while the unqualified registerDestination below comes from its
    // deeplink subpackage; both belong to booking details.
    registerNavigationDestination(registry)
    registerDestination(registry)
    registerCancelBookingDestinations(registry)
    registerPelsaVoInfo(registry)
}
