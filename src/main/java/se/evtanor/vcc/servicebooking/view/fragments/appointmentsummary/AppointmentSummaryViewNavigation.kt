/*
 * Routes the appointment summary screen to other screens, a web link and dialogs. Backward moves
 * pop the fragment back stack to a named entry, and forward moves push a new fragment with
 * animations through the screen helper. Dialog, consent, disclaimer and back behaviour come from
 * the injected objects by delegation, so calls such as showDialogWithOptions run on
 * dialogNavigation.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummary

import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.BackNavigation

import se.evtanor.vcc.servicebooking.AnimRes
import se.evtanor.vcc.servicebooking.ScreenNames
import resources.StringResources
import se.evtanor.vcc.servicebooking.domain.ParchScreens
import se.evtanor.vcc.servicebooking.view.dialog.DialogNavigation
import se.evtanor.vcc.servicebooking.view.dialog.DialogOption
import se.evtanor.vcc.servicebooking.view.fragments.AdditionalInformationFragment
import se.evtanor.vcc.servicebooking.view.fragments.appointmentconfirmation.AppointmentConfirmationFragment
import se.evtanor.vcc.servicebooking.view.fragments.messagetodealer.MessageToDealerView
import se.evtanor.vcc.servicebooking.view.navigation.ConsentNavigation
import se.evtanor.vcc.servicebooking.view.navigation.DisclaimerNavigation

class AppointmentSummaryViewNavigation(
    private val backNavigation: BackNavigation,
    private val androidHelper: AndroidScreenHelper,
    private val dialogNavigation: DialogNavigation,
    private val consentNavigation: ConsentNavigation,
    private val disclaimerNavigation: DisclaimerNavigation,
    private val parchScreens: ParchScreens
) : DialogNavigation by dialogNavigation,
    ConsentNavigation by consentNavigation,
    DisclaimerNavigation by disclaimerNavigation,
    BackNavigation by backNavigation {

    /**
     * Each open method here unwinds the stack instead of adding a screen, so whatever the user
     * visited above the named entry is discarded.
     */
    fun openPreferredDealer() =
        popBackStackTo(ScreenNames.PREFERRED_DEALER_FRAGMENT.value)

    fun openTimeSlotSelection() =
        popBackStackTo(ScreenNames.TIME_SLOT_SELECTION.value)

    fun openTransportSelection() =
        popBackStackTo(ScreenNames.TRANSPORT_SELECTION_FRAGMENT.value)

    fun openCustomerDetails() =
        popBackStackTo(ScreenNames.CUSTOMER_DETAILS.value)

    fun openAppointmentConfirmation() =
        pushFragment(AppointmentConfirmationFragment())

    /**
     * The messageToDealer flag read at call time picks the screen: true shows MessageToDealerView,
     * false shows AdditionalInformationFragment.
     */
    fun openAdditionalInformation() {
        if (parchScreens.messageToDealer) {
            pushFragment(MessageToDealerView())
        } else {
            pushFragment(AdditionalInformationFragment.newInstance())
        }
    }

    /**
     * Uri.parse does not validate, so any string becomes an ACTION_VIEW intent and what opens
     * depends on the helper and the installed handlers.
     */
    fun openUrl(withUrl: String) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(withUrl))
            androidHelper.startActivity(intent)
    }

    /**
     * All fragments pushed here share one back-stack name, and the four animations cover the push
     * and the later pop.
     */
    fun pushFragment(fragment: Fragment) =
        androidHelper.showFragment(
            fragment,
            ScreenNames.SEARCH_LOCATION_FRAGMENT.value,
            enterAnimation = AnimRes.pull_in_right,
            exitAnimation = AnimRes.push_out_left,
            popEnterAnimation = AnimRes.pull_in_left,
            popExitAnimation = AnimRes.push_out_right
        )

    /**
     * INCLUSIVE also removes the named entry itself; if no entry has that name nothing is popped,
     * and popBackStack runs asynchronously rather than before this returns.
     */
    fun popBackStackTo(name: String) =
        androidHelper.fragmentManager.popBackStack(
            name,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )

    /**
     * The empty trailing lambda ignores the chosen option, so this dialog only informs the user.
     */
    fun showBlockingDialog() = showDialogWithOptions(
        title = StringResources.serviceBooking_create_appointment_not_possible_title,
        message = StringResources.serviceBooking_create_appointment_not_possible_message,
        confirm = StringResources.serviceBooking_ok,
        screenName = ScreenNames.APPOINTMENT_SUMMARY.value
    ) {}

    /**
     * The caller's option callback receives the chosen DialogOption and decides what happens next.
     */
    fun showConfirmationDialog(option: (DialogOption) -> Unit) = showDialogWithOptions(
        title = StringResources.serviceBooking_create_appointment_confirmation_title,
        message = StringResources.serviceBooking_create_appointment_confirmation_message,
        confirm = StringResources.serviceBooking_ok,
        screenName = ScreenNames.APPOINTMENT_SUMMARY.value,
        option = option
    )

    fun showRetryDialog(option: (DialogOption) -> Unit) = showDialogWithOptions(
        title = StringResources.serviceBooking_appointment,
        message = StringResources.serviceBooking_something_went_wrong_creating_appointment_description,
        confirm = StringResources.retrycancel_retry_button,
        screenName = ScreenNames.APPOINTMENT_SUMMARY.value,
        option = option
    )
}
