/*
 * Gathers the home screen's navigation actions behind one object. Car details, inbox, permissions
 * and compose-based booking go to NavigationController destinations. Support, back and the other
 * booking path go to injected handlers, and switching vehicle starts an activity directly. As a
 * ScreenCloser, close simply forwards to backNavigation.
 */
package se.evtanor.vcc.ui.fragments.postlogin.home.nonconnected

import android.app.Activity
import android.content.Intent
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.details.CarDetailsViewDestination
import com.galrebex.navigation.destinations.inbox.InboxViewDestination
import com.galrebex.navigation.destinations.permissions.PermissionsDestination
import com.galrebex.navigation.destinations.servicebooking.NonConnectedAppointmentsDestination
import com.galrebex.presentation.ScreenCloser
import com.galrebex.support.domain.SupportVehicleType
import Uo.NavigationController
import se.evtanor.vcc.ui.activities.standalone.StandAloneActivity
import se.evtanor.vcc.ui.fragments.postlogin.onboarding.SupportNavigation
import app.booking.navigation.BookingNavigationListener

class NonConnectedHomeNavigation(
    private val backNavigation: ScreenCloser,
    private val supportNavigation: SupportNavigation,
    private val serviceBookingNavigation: BookingNavigationListener,
    private val activity: Activity,
    private val navigation: NavigationController,
    private val supportsComposeNavigation: Boolean,
) : ScreenCloser {

    fun launchStandaloneActivity() {
        // The switch-vehicle intent is built by StandAloneActivity and started from the held
        // activity.
        val intent: Intent = StandAloneActivity.switchVehicleIntent(activity)
        activity.startActivity(intent)
    }

    fun openCarDetails(vin: Vin) {
        navigation.navigateTo(CarDetailsViewDestination(vin))
    }

    fun openInbox() {
        navigation.navigateTo(InboxViewDestination)
    }

    override fun close() {
        backNavigation.close()
    }

    /**
     * The vehicle type is always NON_CONNECTED. countryCode may be null and is passed through
     * unchanged.
     */
    fun openSupport(countryCode: String?, vin: String) {
        supportNavigation.navigateToSupport(
            countryCode,
            vin,
            SupportVehicleType.NON_CONNECTED,
        )
    }

    fun openPermissions(permission: String) {
        navigation.navigateTo(PermissionsDestination(permission))
    }

    fun openServiceBooking() {
        // The flag fixed at construction picks the route: the appointments destination when true,
        // otherwise the booking listener's onPrevious.
        if (supportsComposeNavigation) {
            navigation.navigateTo(NonConnectedAppointmentsDestination)
        } else {
            serviceBookingNavigation.onPrevious()
        }
    }
}
