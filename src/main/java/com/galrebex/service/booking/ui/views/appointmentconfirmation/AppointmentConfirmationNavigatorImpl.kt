/*
 * Carries out the confirmation screen's navigation. Going back and closing both return to the
 * service booking main screen. showRetailerAddress hands the appointment and the address text to
 * the Activity's addToCalendar extension.
 */
package com.galrebex.service.booking.ui.views.appointmentconfirmation

import android.app.Activity
import Uo.NavigationController
import booking.model.AppointmentModel
import com.galrebex.service.booking.ui.utils.addToCalendar
import app.servicebooking2.navigateToServiceBookingMain

internal class AppointmentConfirmationNavigatorImpl(
    private val navigation: NavigationController,
    private val activity: Activity,
) : AppointmentConfirmationNavigation {
    override fun goBack() {
        navigation.navigateToServiceBookingMain()
    }

    override fun close() {
        navigation.navigateToServiceBookingMain()
    }

    override fun showRetailerAddress(appointment: AppointmentModel, retailerAddress: String) {
        activity.addToCalendar(appointment, retailerAddress)
    }
}
