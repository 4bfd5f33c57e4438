/*
 * Carries out the screen's navigation requests by turning each one into a NavigationController
 * destination. Contact actions wrap their string argument in a destination, and the dialogs and
 * next screen are fixed destination objects.
 */
package com.galrebex.service.booking.ui.views.retailerselection

import Uo.NavigationController
import app.servicebooking2.navigateToCancelBooking
import com.galrebex.navigation.destinations.email.SendEmailDestination
import com.galrebex.navigation.destinations.phone.PhoneDialDestination
import com.galrebex.navigation.destinations.servicebooking.LocationPermissionDestination
import com.galrebex.navigation.destinations.servicebooking.NonDsbRetailerDialogDestination
import com.galrebex.navigation.destinations.servicebooking.ServicesListDestination
import com.galrebex.navigation.destinations.web.CustomTabsDestination

class RetailerSelectionNavigator(
    private val navigator: NavigationController,
) : RetailerSelectionNavigationActions {
    override fun openLocationPermission() {
        navigator.navigateTo(LocationPermissionDestination)
    }

    /**
     * Despite the method name, this moves forward to ServicesListDestination rather than to a
     * dealer picker.
     */
    override fun showDealerSelection() {
        navigator.navigateTo(ServicesListDestination)
    }

    /**
     * Back does not pop one screen here: it takes the same cancel-booking route as close, unlike
     * StandAloneRetailerSelectionNavigator, which calls navigateUp.
     */
    override fun navigateBack() {
        navigator.navigateToCancelBooking()
    }

    override fun close() {
        navigator.navigateToCancelBooking()
    }

    override fun dialPhone(phoneNumber: String) {
        navigator.navigateTo(PhoneDialDestination(phoneNumber))
    }

    override fun openWebsite(url: String) {
        navigator.navigateTo(CustomTabsDestination(url))
    }

    override fun sendEmail(email: String) {
        navigator.navigateTo(SendEmailDestination(email))
    }

    override fun showNonDsbDealerDialog() {
        navigator.navigateTo(NonDsbRetailerDialogDestination)
    }
}
