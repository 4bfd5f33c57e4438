/*
 * Maps the dialog's navigation onto NavigationController: closing navigates up, and dialing
 * navigates to a PhoneDialDestination carrying the number unchanged.
 */
package com.galrebex.service.booking.ui.views.nondsbdealerdialog

import com.galrebex.navigation.destinations.phone.PhoneDialDestination
import Uo.NavigationController

internal class NonDsbDealerDialogNavigatorImpl(
    private val navigator: NavigationController
) : NonDsbDealerDialogNavigation {

    override fun close() {
        navigator.navigateUp()
    }

    override fun dialPhone(phoneNumber: String) {
        navigator.navigateTo(
            PhoneDialDestination(phoneNumber)
        )
    }
}
