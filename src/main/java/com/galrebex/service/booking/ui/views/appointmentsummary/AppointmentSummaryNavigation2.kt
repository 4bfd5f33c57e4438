/*
 * Routes the appointment summary screen's navigation requests to injected helpers. Going back to
 * earlier booking steps pops the fragment back stack to a named ScreenNames entry. The
 * confirmation screen is pushed on top of the appointment summary entry. URLs open as ACTION_VIEW
 * intents through the screen helper. Members such as dismissFragment are not defined in this class
 * and come from the implemented interfaces or their delegates.
 */
package com.galrebex.service.booking.ui.views.appointmentsummary

import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment

import app.fragments.ScreenNavigator
import app.presenter.MessageToDealerDialog

import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.ScreenCloser
import com.galrebex.service.booking.ui.navigation.ConsentNavigator
import com.galrebex.service.booking.ui.navigation.Navigator2 as Navigator
import com.galrebex.service.booking.ui.views.appointmentconfirmation.AppointmentConfirmationView
import com.galrebex.service.booking.ui.views.legacy.cancelappointment.CancelAppointmentView
import com.galrebex.servicebooking.domain.constants.ScreenNames

/**
 * Through interface delegation, each member of ScreenNavigator, ConsentNavigator or ScreenCloser
 * that is not overridden below forwards to the matching constructor argument.
 */
class AppointmentSummaryNavigation2(
    private val backNavigation: ScreenCloser,
    private val androidHelper: AndroidScreenHelper,
    private val dialogNavigation: ScreenNavigator,
    private val fragmentNavigation: Navigator,
    private val consentNavigation: ConsentNavigator
) : AppointmentSummaryNavigation,
    ScreenNavigator by dialogNavigation,
    ConsentNavigator by consentNavigation,
    ScreenCloser by backNavigation {

    /**
     * Each back-step uses popBackStackTo with a fixed ScreenNames value, so the target must match
     * the name the entry was added under.
     */
    override fun navigateToSelectedServices() {
        popBackStackTo(ScreenNames.SELECTED_SERVICES_SCREEN.value)
    }

    override fun navigateToSelectTransport() {
        popBackStackTo(ScreenNames.TRANSPORT_SELECTION_FRAGMENT.value)
    }

    override fun navigateToMessageToDealer() {
        dismissFragment(MessageToDealerDialog())
    }

    override fun navigateToContactDetails() {
        popBackStackTo(ScreenNames.CUSTOMER_DETAILS.value)
    }

    override fun navigateToConfirmation() {
        showScreen(AppointmentConfirmationView())
    }

    // Opens the fragment on top of the appointment summary back stack entry
    fun showScreen(fragment: Fragment) {
        fragmentNavigation.showFragment(fragment, ScreenNames.APPOINTMENT_SUMMARY.value)
    }

    override fun navigateToHome() {
        dismissFragment(CancelAppointmentView())
    }

    /**
     * Uri.parse does not validate the string, so whatever url is given becomes the intent's data
     * unchanged.
     */
    override fun openUrl(url: String) {
        androidHelper.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun popBackStackTo(backStackName: String) {
        fragmentNavigation.popBackStack(backStackName)
    }
}
