/*
 * Turns each navigation request from the orchestrator into a call on the NavigationController.
 * Dialling and email carry their value as a destination argument, and close navigates up. The move
 * to booking main first pops the selection flow.
 */
package app.booking.di2

import com.galrebex.navigation.destinations.email.SendEmailDestination
import com.galrebex.navigation.destinations.phone.PhoneDialDestination
import com.galrebex.navigation.destinations.servicebooking.GalraLixDestination
import com.galrebex.navigation.destinations.servicebooking.ServiceBookingMainDestination
import com.galrebex.navigation.destinations.servicebooking.StandAloneRetailerSelectionDestination
import com.galrebex.navigation.destinations.servicebooking.StandAloneRetailerSelectionMainDestination
import Uo.NavigationController

internal class RetailerDetailsNavigator(
    private val navigation: NavigationController,
) : RetailerDetailsNavigation {
    override fun showGalraLixDialog(onDismiss: () -> Unit) {
        // The dismiss callback runs when the dialog destination fires its args callback, and the
        // value it passes is ignored.
        navigation.navigateTo(GalraLixDestination) {
            argsCallback = { onDismiss() }
        }
    }

    override fun close() {
        navigation.navigateUp()
    }

    override fun dialPhone(phone: String) {
        navigation.navigateTo(PhoneDialDestination(phone))
    }

    override fun navigateToServiceBookingMain() {
        // Drops the retailer selection flow from the back stack. Inclusive also removes the
        // selection main destination itself, not just the screens above it.
        navigation.popBackStackTo(StandAloneRetailerSelectionMainDestination, inclusive = true)
        // This is pushed after the pop, so the booking main screen takes the place of the
        // selection flow on the back stack.
        navigation.navigateTo(ServiceBookingMainDestination)
    }

    override fun sendEmail(email: String) {
        navigation.navigateTo(SendEmailDestination(email))
    }

    override fun navigateToRetailerSelection() {
        navigation.navigateTo(StandAloneRetailerSelectionDestination)
    }
}
