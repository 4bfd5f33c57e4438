package com.galrebex.service.booking.ui.views.bookingdetails

import booking.model.AppointmentModel
import com.galrebex.presentation.ScreenCloser
import app.fragments.ScreenState

/**
 *
 * Describes navigation for the Booking details feature module.
 *
 * navigateToConsent -> The method that will be triggered when we should navigate to the consent screen
 *
 */
internal interface BookingDetailsNavigation : ScreenCloser {

    /**
     * Every member except close and canCancelAppointment has a no-op default. Implementations
     * override only the routes they support, and calling an unsupported route does nothing.
     */
    fun navigateToCancelBooking(bookingId: String) = Unit

    override fun close()

    fun navigateToConsent(url: String? = null, onAccept: (Boolean) -> Unit) = Unit

    fun showAppointmentActions(onActionPerformed: (ScreenState) -> Unit) = Unit

    fun canCancelAppointment(appointment: AppointmentModel, retailerAddress: String): Boolean

    fun openConsent(uri: String? = null, onApprove: () -> Unit, onDecline: () -> Unit) = Unit

    fun navigateToCancelConfirmation() = Unit
}
