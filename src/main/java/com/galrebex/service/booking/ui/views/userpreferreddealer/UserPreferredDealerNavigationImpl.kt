/*
 * Turns each preferred dealer navigation request into a destination handed to
 * NavigationController, while closing the screen is delegated to the given ScreenCloser.
 */
package com.galrebex.service.booking.ui.views.userpreferreddealer

import Uo.NavigationController
import com.galrebex.navigation.destinations.email.SendEmailDestination
import com.galrebex.navigation.destinations.phone.PhoneDialDestination
import com.galrebex.navigation.destinations.servicebooking.RetailerSelectionDestination
import com.galrebex.navigation.destinations.servicebooking.ServicesListDestination
import com.galrebex.presentation.ScreenCloser

/**
 * Kotlin class delegation forwards every ScreenCloser member to backNavigation, so only the four
 * destination methods are written here.
 */
public class UserPreferredDealerNavigationImpl(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : UserPreferredDealerNavigation, ScreenCloser by backNavigation {

    override fun sendEmail(email: String) {
        navigation.navigateTo(SendEmailDestination(email))
    }

    override fun openRetailerSelection() {
        navigation.navigateTo(RetailerSelectionDestination)
    }

    override fun openServicesList() {
        navigation.navigateTo(ServicesListDestination)
    }

    /**
     * The phone number goes into the destination exactly as received; no formatting happens here.
     */
    override fun dialPhone(phoneNumber: String) {
        navigation.navigateTo(destination = PhoneDialDestination(phoneNumber))
    }
}
