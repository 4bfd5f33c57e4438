/*
 * Runs the car details, maintenance, statistics, service history and service booking registrations
 * on this registry. Three imports are aliased, and only registerPelsaVoMain takes the registry as
 * an argument.
 */
package app.modules

import com.galrebex.car.statistics.ui.main.registerNavigation as statisticsNavigationRegisterNavigation
import com.galrebex.car.details.ui.registerDestinations as carDetailsNavigationRegistryRegisterDestinations
import app.maintenance.registerMaintenanceRoute as maintenanceDestinationsRegisterMaintenanceRoute
import Uo.FragmentRegistry
import app.servicehistory.registerServiceHistoryDestination
import com.galrebex.car.maintenance.ui.pelsavo.main.registerPelsaVoMain
import com.galrebex.service.booking.ui.views.bookingdetails.deeplink.registerDestination
import com.galrebex.service.booking.ui.views.bookingdetails.registerNavigationDestination
import car.maintenance.navigation.registerPelsaVoInfo
import navigation.servicebooking.registerCancelBookingDestinations

fun FragmentRegistry.installVehicleModules() {
    carDetailsNavigationRegistryRegisterDestinations()
    maintenanceDestinationsRegisterMaintenanceRoute()
    registerPelsaVoMain(this)
    statisticsNavigationRegisterNavigation()
    registerServiceHistoryDestination()
    // registerNavigationDestination comes from bookingdetails, and the next call,
    // registerDestination, from its deeplink subpackage.
    registerNavigationDestination()
    registerDestination()
    // registerCancelBookingDestinations comes from navigation.servicebooking, and
    // registerPelsaVoInfo from car.maintenance.navigation.
    registerCancelBookingDestinations()
    registerPelsaVoInfo()
}
