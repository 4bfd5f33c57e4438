/*
 * Gathers the service booking flow's navigation actions into one object. Most methods build a
 * destination and hand it to the NavigationController. Closing goes to the injected ScreenCloser,
 * and the legacy maintenance action goes to LegacyMaintenanceNavigation. No state is kept between
 * calls, so the methods may be called in any order.
 */
package app.maintenance

import Uo.NavigationController
import Uo.NavigationDestination
import android.content.Context
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.servicebooking.BookingDetailsDestination
import com.galrebex.navigation.destinations.servicebooking.ServiceBookingMainDestination
import com.galrebex.navigation.destinations.servicehistory.ServiceHistoryDestination
import com.galrebex.navigation.destinations.web.CustomTabsDestination
import com.galrebex.presentation.ScreenCloser

class ServiceBookingNavigator(
    private val backNavigation: ScreenCloser,
    private val context: Context,
    private val navigation: NavigationController,
    private val legacyMaintenanceNavigation: LegacyMaintenanceNavigation
) : ScreenCloser {

    fun openExternalUrl(externalUrl: String) {
        navigation.navigateTo(CustomTabsDestination(externalUrl))
    }

    fun openLegacyMaintenance() {
        legacyMaintenanceNavigation.openLegacyMaintenance()
    }

    fun openServiceBookingMain() {
        navigation.navigateTo(ServiceBookingMainDestination)
    }

    fun openServiceHistory(vin: Vin) {
        navigation.navigateTo(ServiceHistoryDestination(vin))
    }

    /**
     * Closing goes through backNavigation, not through the navigation controller.
     */
    override fun close() {
        backNavigation.close()
    }

    fun openBookingDetails(bookingId: String) {
        navigation.navigateTo(BookingDetailsDestination(bookingId)) {
            // The route is the destination class's simple name; toString turns a null simpleName
            // into the text null instead of throwing.
            route = BookingDetailsDestination::class.simpleName.toString()
        }
    }

    /**
     * Forwards any destination with no options, for screens that have no dedicated method here.
     */
    fun navigateTo(destination: NavigationDestination) {
        navigation.navigateTo(destination)
    }
}
