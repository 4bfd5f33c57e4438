/*
 * Implements the dialog's navigation with a single NavigationController instead of separate closer
 * and dialer helpers.
 */
package com.galrebex.service.booking.ui.views.nondsbdealerdialog

import com.galrebex.navigation.destinations.phone.PhoneDialDestination
import Uo.NavigationController

internal class DealerDialogNavigation(
    private val navigation: NavigationController,
) : NonDsbDealerDialogNavigation {
    override fun close() {
        navigation.navigateUp()
    }

    /**
     * Dialling works by navigating to a phone-dial destination that carries the number.
     */
    override fun dialPhone(phoneNumber: String) {
        navigation.navigateTo(PhoneDialDestination(phoneNumber))
    }
}
