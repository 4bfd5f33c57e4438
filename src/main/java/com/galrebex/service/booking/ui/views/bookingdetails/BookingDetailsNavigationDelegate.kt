/*
 * Implements the booking details navigation contract by forwarding each call to one of several
 * injected navigators. Closing goes to the ScreenCloser, showing and dismissing dialogs to the
 * ScreenNavigator, consent to the ConsentNavigator, the calendar call to IntentNavigation, and the
 * cancel confirmation to the NavigationController. ConsentNavigator and ScreenNavigator members
 * that are not overridden here are supplied through Kotlin class delegation to those same
 * instances.
 */
package com.galrebex.service.booking.ui.views.bookingdetails

import androidx.fragment.app.DialogFragment
import booking.model.AppointmentModel
import com.galrebex.navigation.destinations.servicebooking.CancelBookingConfirmationDestination
import com.galrebex.presentation.ScreenCloser
import com.galrebex.service.booking.ui.navigation.ConsentNavigator
import com.galrebex.service.booking.ui.navigation.IntentNavigation
import com.galrebex.service.booking.ui.views.legacy.cancelappointment.CancelAppointmentView
import com.galrebex.servicebooking.domain.constants.ScreenNames
import app.fragments.ScreenNavigator
import app.fragments.ScreenState
import Uo.NavigationController

/**
 * navigateToConsent and navigateToCancelBooking are not overridden, so calls to them reach the
 * interface's default bodies, which return Unit and do nothing; consent instead goes through
 * openConsent.
 */
internal class BookingDetailsNavigationDelegate(
    private val backNavigation: ScreenCloser,
    private val intentNavigation: IntentNavigation,
    private val consentNavigation: ConsentNavigator,
    private val dialogNavigation: ScreenNavigator,
    private val navigation: NavigationController
) : BookingDetailsNavigation,
    ConsentNavigator by consentNavigation,
    ScreenNavigator by dialogNavigation {

    override fun showFragment(fragment: DialogFragment, tag: String) {
        dialogNavigation.showFragment(fragment, tag)
    }

    override fun close() {
        backNavigation.close()
    }

    override fun showAppointmentActions(onActionPerformed: (ScreenState) -> Unit) {
        dialogNavigation.dismissFragment(
            CancelAppointmentView.newInstance(
                screenName = ScreenNames.APPOINTMENT_DETAILS.value,
                onActionPerformed = onActionPerformed
            )
        )
    }

    override fun canCancelAppointment(appointment: AppointmentModel, retailerAddress: String): Boolean {
        return intentNavigation.addToCalendar(appointment)
    }

    /**
     * onApprove and onDecline are handed on unchanged, so the ConsentNavigator decides which one
     * runs.
     */
    override fun openConsent(uri: String?, onApprove: () -> Unit, onDecline: () -> Unit) {
        consentNavigation.showConsent(uri, onApprove, onDecline)
    }

    override fun dismissFragment(fragment: DialogFragment) {
        dialogNavigation.dismissFragment(fragment)
    }

    override fun navigateToCancelConfirmation() {
        navigation.navigateTo(CancelBookingConfirmationDestination)
    }
}
