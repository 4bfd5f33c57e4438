/*
 * Implements BookingDetailsDeepLinkView by forwarding each override to one of five injected
 * collaborators: closing goes to the screen closer, consent to the consent navigator, fragment
 * handling to the screen navigator, destination changes to the navigation controller, and the
 * calendar call to the intent navigation. ConsentNavigator and ScreenNavigator members not
 * overridden here are delegated by Kotlin's by clause to the same instances, so the class keeps no
 * state of its own.
 */
package com.galrebex.service.booking.ui.views.bookingdetails.deeplink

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

class BookingDetailsDeeplinkNavigation(
    private val backNavigation: ScreenCloser,
    private val intentNavigation: IntentNavigation,
    private val consentNavigation: ConsentNavigator,
    private val dialogNavigation: ScreenNavigator,
    private val navigation: NavigationController,
) : BookingDetailsDeepLinkView, ConsentNavigator by consentNavigation, ScreenNavigator by dialogNavigation {
    override fun canCancelAppointment(appointment: AppointmentModel): Boolean {
        return intentNavigation.addToCalendar(appointment)
    }

    override fun setActionListener(onActionPerformed: (ScreenState) -> Unit) {
        val cancelAppointmentFragment = CancelAppointmentView.newInstance(
            ScreenNames.APPOINTMENT_DETAILS.value,
            onActionPerformed
        )
        dialogNavigation.dismissFragment(cancelAppointmentFragment)
    }

    override fun close() {
        backNavigation.close()
    }

    /**
     * The uri may be null and is passed on unchanged, together with both callbacks.
     */
    override fun openConsent(uri: String?, onApprove: () -> Unit, onDecline: () -> Unit) {
        consentNavigation.showConsent(uri, onApprove, onDecline)
    }

    override fun dismiss() {
        // Rather than popping a screen, dismiss moves forward to the cancellation confirmation
        // destination.
        navigation.navigateTo(CancelBookingConfirmationDestination)
    }
}
