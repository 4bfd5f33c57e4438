/*
 * Handles navigation for the standalone flow through a NavigationController, just as
 * RetailerSelectionNavigator does. The contact actions and dialogs lead to the same destinations.
 * It differs in two places: showDealerSelection goes to
 * StandAloneRetailerSelectionDetailsDestination, and both navigateBack and close call navigateUp
 * instead of the cancel-booking route.
 */
package com.galrebex.service.booking.ui.views.retailerselection

import Uo.NavigationController
import com.galrebex.navigation.destinations.email.SendEmailDestination
import com.galrebex.navigation.destinations.phone.PhoneDialDestination
import com.galrebex.navigation.destinations.servicebooking.LocationPermissionDestination
import com.galrebex.navigation.destinations.servicebooking.NonDsbRetailerDialogDestination
import com.galrebex.navigation.destinations.servicebooking.StandAloneRetailerSelectionDetailsDestination
import com.galrebex.navigation.destinations.web.CustomTabsDestination

class StandAloneRetailerSelectionNavigator(
    private val navigator: NavigationController,
) : RetailerSelectionNavigationActions {
    override fun openLocationPermission() {
        navigator.navigateTo(LocationPermissionDestination)
    }

    override fun showDealerSelection() {
        navigator.navigateTo(StandAloneRetailerSelectionDetailsDestination)
    }

    /**
     * Back and close both pop only the current destination, returning to whatever screen opened
     * this one.
     */
    override fun navigateBack() {
        navigator.navigateUp()
    }

    override fun close() {
        navigator.navigateUp()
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
