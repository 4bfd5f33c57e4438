/*
 * Navigation for the confirmation screen. Closing and fragment navigation come through delegation,
 * while back and calendar actions use the helper and intent navigation.
 */
package com.galrebex.service.booking.ui.views.appointmentconfirmation

import booking.model.AppointmentModel
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.ScreenCloser
import com.galrebex.service.booking.ui.navigation.IntentNavigation
import com.galrebex.service.booking.ui.navigation.Navigator2

/**
 * Navigation of the appointment confirmation screen; closing and fragment navigation are delegated.
 */
class AppointmentConfirmationNavigator(
    private val backNavigation: ScreenCloser,
    private val androidHelper: AndroidScreenHelper,
    private val intentNavigation: IntentNavigation,
    private val fragmentNavigation: Navigator2,
) : AppointmentConfirmationNavigation, ScreenCloser by backNavigation, Navigator2 by fragmentNavigation {

    /**
     * Finishes with a result only when a current fragment exists; otherwise nothing happens and
     * Unit is returned.
     */
    override fun goBack() = androidHelper.getCurrentFragment()?.let {
        fragmentNavigation.finishWithResult()
    } ?: Unit

    override fun showRetailerAddress(appointment: AppointmentModel, retailerAddress: String) {
        intentNavigation.addToCalendar(appointment)
    }
}
