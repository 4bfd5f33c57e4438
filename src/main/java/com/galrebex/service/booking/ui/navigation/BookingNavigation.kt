/*
 * Declares navigation to booking and to the non-connected appointments and appointment details
 * screens.
 */
package com.galrebex.service.booking.ui.navigation

interface BookingNavigation {
    fun navigateToBooking()

    fun openNonConnectedAppointments()

    fun openAppointmentDetails()
}
