/*
 * Implements services list navigation on a NavigationController, turning each action into a pushed
 * destination or a pop. Results come back through the argsCallback set in a navigateTo builder,
 * which forwards them to the caller's lambda.
 */
package com.galrebex.service.booking.ui.views.serviceslist

import Uo.NavigationController
import app.servicebooking2.navigateToCancelBooking
import com.galrebex.navigation.destinations.servicebooking.AdditionalServicesDestination
import com.galrebex.navigation.destinations.servicebooking.ConsentDestination
import com.galrebex.navigation.destinations.servicebooking.RepairServiceDestination
import com.galrebex.navigation.destinations.servicebooking.SelectedServicesDestination

class ServicesListNavigatorImpl(
    private val navigation: NavigationController,
) : ServicesListNavigator {
    /**
     * Back does not pop this screen; it goes through the cancel-booking route, while close() pops
     * with navigateUp.
     */
    override fun navigateBack() {
        navigation.navigateToCancelBooking()
    }

    override fun openConsent(url: String?, onAccept: (Boolean) -> Unit) {
        navigation.navigateTo(ConsentDestination(url)) {
            enabled = false
            // The consent result is read as a boolean under the key consent_result and handed to
            // onAccept.
            argsCallback = { args ->
                val accepted = args.getBoolean("consent_result")
                onAccept(accepted)
            }
        }
    }

    override fun openAdditionalServices() {
        navigation.navigateTo(AdditionalServicesDestination) {
            enabled = false
        }
    }

    override fun openRepairService(onDismiss: () -> Unit) {
        navigation.navigateTo(RepairServiceDestination) {
            // The returned args are ignored; any call of this callback just calls onDismiss.
            argsCallback = {
                onDismiss()
            }
        }
    }

    override fun openSelectedServices() {
        navigation.navigateTo(SelectedServicesDestination)
    }

    override fun close() {
        navigation.navigateUp()
    }
}
