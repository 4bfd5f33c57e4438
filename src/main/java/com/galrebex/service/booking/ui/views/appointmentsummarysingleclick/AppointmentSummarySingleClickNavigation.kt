/*
 * Turns the single-click summary's navigation requests into calls on injected helpers. The class
 * implements ScreenNavigator, ConsentNavigator, FragmentNavigator and ScreenCloser by delegating
 * each to the matching constructor parameter. Its own methods choose the concrete target: dialogs
 * go through dialogNavigation, the confirmation through fragmentNavigation, and external links
 * through androidHelper. It keeps no state of its own.
 */
package com.galrebex.service.booking.ui.views.appointmentsummarysingleclick

import android.content.Intent
import android.net.Uri
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.ScreenCloser
import com.galrebex.service.booking.ui.navigation.ConsentNavigator
import com.galrebex.service.booking.ui.views.appointmentconfirmation.AppointmentConfirmationView
import com.galrebex.service.booking.ui.views.legacy.cancelappointment.CancelAppointmentView
import com.galrebex.servicebooking.domain.constants.ScreenNames
import com.galrebex.service.booking.ui.navigation.Navigator2 as FragmentNavigator
import app.fragments.ScreenNavigator
import app.presenter.MessageToDealerDialog

/**
 * Interface members not written here are forwarded by `by` to the named parameter, so callers can
 * use this one object wherever any of the four interfaces is expected.
 */
class AppointmentSummarySingleClickNavigation(
    private val backNavigation: ScreenCloser,
    private val androidHelper: AndroidScreenHelper,
    private val dialogNavigation: ScreenNavigator,
    private val fragmentNavigation: FragmentNavigator,
    private val consentNavigation: ConsentNavigator
) : ScreenNavigator by dialogNavigation,
    ConsentNavigator by consentNavigation,
    FragmentNavigator by fragmentNavigation,
    ScreenCloser by backNavigation {

    // The message-to-retailer header and button: the message dialog, as the regular summary's
    // navigateToMessageToDealer.
    fun notSupportedFirst() {
        dialogNavigation.dismissFragment(MessageToDealerDialog())
    }
    fun doNothing() = Unit
    fun notSupportedSecond(): Unit = TODO()
    fun notSupportedThird(): Unit = TODO()
    // After the booking is made: the confirmation, on top of this summary.
    fun notSupportedFourth() {
        fragmentNavigation.showFragment(AppointmentConfirmationView(), ScreenNames.APPOINTMENT_SUMMARY_SINGLE_CLICK.value)
    }

    fun openUrl(withUrl: String) {
        // The string is parsed as given, and the system picks whichever activity handles
        // ACTION_VIEW for that Uri; androidHelper then starts it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(withUrl))
        androidHelper.startActivity(intent)
    }

    // Cancel: the cancel-booking dialog.
    fun notSupportedFifth() {
        dialogNavigation.dismissFragment(CancelAppointmentView())
    }
    fun notSupportedSixth(): Unit = TODO()
}
