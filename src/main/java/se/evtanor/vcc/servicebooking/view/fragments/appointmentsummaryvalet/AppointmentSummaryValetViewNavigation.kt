/*
 * Routes the valet appointment summary screen to the other booking screens, to dialogs, to an
 * external viewer for links, and out of the booking flow. Backward moves go through popBackStackTo
 * with a screen name from ScreenNames, while forward moves go through showFragment, which replaces
 * the current fragment using the summary's screen name and slide animations. The dialog, consent
 * and back interfaces are met by forwarding each call to the matching injected collaborator. The
 * three dialog helpers fill fixed string resources into showDialogWithOptions, and parchScreens
 * picks which screen follows the summary.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummaryvalet

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.BackNavigation
import se.evtanor.vcc.servicebooking.AnimRes
import se.evtanor.vcc.servicebooking.ScreenNames.APPOINTMENT_SUMMARY_VALET
import se.evtanor.vcc.servicebooking.ScreenNames.CUSTOMER_DETAILS
import se.evtanor.vcc.servicebooking.ScreenNames.PREFERRED_DEALER_FRAGMENT
import se.evtanor.vcc.servicebooking.ScreenNames.SEARCH_LOCATION_FRAGMENT
import se.evtanor.vcc.servicebooking.ScreenNames.TIME_SLOT_SELECTION
import se.evtanor.vcc.servicebooking.ScreenNames.TRANSPORT_SELECTION_FRAGMENT
import se.evtanor.vcc.servicebooking.ServiceBookingParentActivity
import resources.StringResources
import se.evtanor.vcc.servicebooking.domain.ParchScreens
import se.evtanor.vcc.servicebooking.view.dialog.DialogNavigation
import se.evtanor.vcc.servicebooking.view.dialog.DialogOption
import se.evtanor.vcc.servicebooking.view.fragments.AdditionalInformationFragment
import se.evtanor.vcc.servicebooking.view.fragments.appointmentconfirmation.AppointmentConfirmationFragment
import se.evtanor.vcc.servicebooking.view.fragments.messagetodealer.MessageToDealerView
import se.evtanor.vcc.servicebooking.view.fragments.userdata.UserDataView
import se.evtanor.vcc.servicebooking.view.navigation.ConsentNavigation

class AppointmentSummaryValetViewNavigation(
    private val backNavigation: BackNavigation,
    private val androidHelper: AndroidScreenHelper,
    private val dialogNavigation: DialogNavigation,
    private val consentNavigation: ConsentNavigation,
    private val parchScreens: ParchScreens,
) : DialogNavigation, ConsentNavigation, BackNavigation {

    /**
     * The host activity must be a ServiceBookingParentActivity, since the unchecked cast throws
     * ClassCastException for any other activity.
     */
    fun closeServiceBooking() {
        (androidHelper.getActivity() as ServiceBookingParentActivity).finishServiceBooking()
    }

    /**
     * Navigate to the search location screen.
     */
    fun navigateToSearchLocation() {
        // Returns to an earlier screen by its name rather than creating a new fragment.
        popBackStackTo(SEARCH_LOCATION_FRAGMENT.value)
    }

    /**
     * Navigate to the choose dealer screen.
     */
    fun navigateToPreferredDealer() {
        popBackStackTo(PREFERRED_DEALER_FRAGMENT.value)
    }

    /**
     * Navigate to the time slot selection screen.
     */
    fun navigateToTimeSlotSelection() {
        popBackStackTo(TIME_SLOT_SELECTION.value)
    }

    /**
     * Navigate to the transport selection screen.
     */
    fun navigateToTransportSelection() {
        popBackStackTo(TRANSPORT_SELECTION_FRAGMENT.value)
    }

    /**
     * Navigate to the customer details screen.
     */
    fun navigateToCustomerDetails() {
        popBackStackTo(CUSTOMER_DETAILS.value)
    }

    /**
     * Show the booking confirmation screen.
     */
    fun navigateToAppointmentConfirmation() {
        // Forward destinations get a fresh fragment instance on each call.
        showFragment(AppointmentConfirmationFragment())
    }

    /**
     * Shows the user data view
     */
    fun navigateToUserData() {
        showFragment(UserDataView())
    }

    /**
     * Navigate to either Message Dealer page or Additional information page
     */
    fun navigateToMessageOrAdditionalInfo() {
        // The messageToDealer flag picks the next screen: true shows MessageToDealerView, false
        // shows AdditionalInformationFragment.
        if (parchScreens.messageToDealer) {
            showFragment(MessageToDealerView())
        } else {
            showFragment(AdditionalInformationFragment.newInstance())
        }
    }

    /**
     * Opens the url.
     */
    fun openUrl(withUrl: String) {
        // An ACTION_VIEW intent lets Android pick the app that handles the URI, for example a
        // browser for an https link; Uri.parse does not check that the string is well formed.
        Intent(Intent.ACTION_VIEW, Uri.parse(withUrl)).let { webPageIntent ->
            androidHelper.startActivity(webPageIntent)
        }
    }

    private fun showFragment(destinationFragment: Fragment) {
        // The forward pair pull_in_right/push_out_left plays when the new fragment is shown, and
        // the pop pair pull_in_left/push_out_right plays in reverse when the user comes back to
        // the summary.
        androidHelper.replaceFragment(
            destinationFragment,
            APPOINTMENT_SUMMARY_VALET.value,
            enterAnim = AnimRes.pull_in_right,
            exitAnim = AnimRes.push_out_left,
            popEnterAnim = AnimRes.pull_in_left,
            popExitAnim = AnimRes.push_out_right,
        )
    }

    /**
     * Every backward navigate method funnels into this one call with the target screen's name.
     */
    private fun popBackStackTo(screenToReturnTo: String) {
        androidHelper.fragmentManager.d1(screenToReturnTo, 1)
    }

    /**
     * Shows the not possible dialog.
     */
    fun showNotPossibleDialog() {
        // The empty callback means the user's choice in this dialog reaches no caller code.
        showDialogWithOptions(
            title = StringResources.serviceBooking_create_appointment_not_possible_title,
            message = StringResources.serviceBooking_create_appointment_not_possible_message,
            confirm = StringResources.serviceBooking_ok,
            screenName = APPOINTMENT_SUMMARY_VALET.value,
        ) { }
    }

    /**
     * Shows the confirmation dialog.
     */
    fun showConfirmationDialog(option: (dialogItem: DialogOption) -> Unit) {
        // The caller's option callback receives whichever DialogOption the user picks, so it
        // decides what happens after the confirmation.
        showDialogWithOptions(
            title = StringResources.serviceBooking_create_appointment_confirmation_title,
            message = StringResources.serviceBooking_create_appointment_confirmation_message,
            confirm = StringResources.serviceBooking_ok,
            screenName = APPOINTMENT_SUMMARY_VALET.value,
            option = option,
        )
    }

    /**
     * Show the Retry Dialog.
     */
    fun showRetryDialog(option: (dialogItem: DialogOption) -> Unit) {
        // Uses the retry button label as the confirm text, so the caller's callback can retry the
        // appointment creation when that option is chosen.
        showDialogWithOptions(
            title = StringResources.serviceBooking_appointment,
            message = StringResources.serviceBooking_something_went_wrong_creating_appointment_description,
            confirm = StringResources.retrycancel_retry_button,
            screenName = APPOINTMENT_SUMMARY_VALET.value,
            option = option,
        )
    }

    /**
     * @see [DialogNavigation.showTypedDialog]
     */
    override fun showTypedDialog(
        type: String,
        commitAllowingStateLoss: Boolean?,
        messageTextResource: Int?,
        action: ((dialogItem: DialogOption?) -> Unit)?,
    ) {
        // Consent and typed dialogs pass every argument through unchanged to the injected
        // collaborators.
        dialogNavigation.showTypedDialog(type, commitAllowingStateLoss, messageTextResource, action)
    }

    /**
     * @see [ConsentNavigation.showConsentDialog]
     */
    override fun showConsentDialog(
        consentDocUrl: String?,
        onApproveConsent: () -> Unit,
        onDeclineConsent: () -> Unit,
    ) {
        consentNavigation.showConsentDialog(consentDocUrl, onApproveConsent, onDeclineConsent)
    }

    /**
     * All three dialog helpers above end here, and every argument is passed on in the same order
     * to dialogNavigation.
     */
    override fun showDialogWithOptions(
        title: Int?,
        message: Int,
        confirm: Int,
        cancel: Int?,
        screenName: String,
        commitAllowingStateLoss: Boolean?,
        option: ((dialogItem: DialogOption) -> Unit)?,
    ) {
        dialogNavigation.showDialogWithOptions(
            title,
            message,
            confirm,
            cancel,
            screenName,
            commitAllowingStateLoss,
            option,
        )
    }

    /**
     * Back navigation is left wholly to the injected BackNavigation.
     */
    override fun goBack() {
        backNavigation.goBack()
    }
}
