/*
 * Implements booking details navigation on top of a NavigationController, and uses the held
 * Activity only for the calendar call. Consent opens as a destination whose result comes back
 * through a Bundle callback registered on the navigation options. showAppointmentActions,
 * openConsent and navigateToCancelConfirmation are not overridden and fall to the interface's
 * empty defaults.
 */
package com.galrebex.service.booking.ui.views.bookingdetails

import android.app.Activity
import android.os.Bundle
import booking.model.AppointmentModel
import com.galrebex.navigation.destinations.servicebooking.BookingDetailsConsentDestination
import com.galrebex.navigation.destinations.servicebooking.CancelBookingDestination
import com.galrebex.service.booking.ui.utils.addToCalendar
import Uo.NavigationController
import Uo.NavOptionsBuilder

internal class BookingDetailsNavigator(
    private val navigation: NavigationController,
    private val activity: Activity,
) : BookingDetailsNavigation {

    /**
     * Stores a callback on the builder so that the Bundle returned from the consent destination is
     * turned into a Boolean for onAccept.
     */
    private fun registerConsentResultListener(onAccept: (Boolean) -> Unit, builder: NavOptionsBuilder) {
        builder.argsCallback = { onConsentResult(onAccept, it) }
    }

    private fun onConsentResult(onAccept: (Boolean) -> Unit, bundle: Bundle) {
        // Bundle.getBoolean yields false when the key is absent, so a result without
        // consent_result reaches onAccept as false. For example, a Bundle with consent_result set
        // to true calls onAccept(true).
        onAccept((bundle.getBoolean("consent_result")))
    }

    override fun navigateToCancelBooking(bookingId: String) {
        navigation.navigateTo(CancelBookingDestination(bookingId))
    }

    override fun close() {
        navigation.navigateUp()
    }

    override fun navigateToConsent(url: String?, onAccept: (Boolean) -> Unit) {
        // Inside the options lambda, this is the NavOptionsBuilder, which is why it is passed on
        // as the builder.
        navigation.navigateTo(
            destination = BookingDetailsConsentDestination(url),
            options = {
                registerConsentResultListener(
                    onAccept,
                    builder = this,
                )
            },
        )
    }

    /**
     * Hands the held Activity, the appointment and retailerAddress to
     * addToCalendar and returns its result unchanged.
     */
    override fun canCancelAppointment(appointment: AppointmentModel, retailerAddress: String): Boolean {
        return activity.addToCalendar(appointment, retailerAddress)
    }
}
