/*
 * Shows the owner's details for one car-sharing invitation and passes the owner's taps to an
 * OwnerInvitationViewModel, which disconnects a guest, cancels an invite or starts a booking. The
 * invitation comes from newInstance, or from the saved-state bundle under "INVITATION", and must
 * be set before onCreateView runs, since that method reads it without a check. onCreateView binds
 * the views, picks labels and visibility by whether the invitation is connected, and then builds
 * the view model with this fragment as its InvitationDetailsView. The view model calls back
 * through the overridden interface methods to show dialogs, toggle buttons, navigate back or open
 * booking creation.
 */
package se.evtanor.vcc.carsharing.ui.fragments.owner

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import fq.ConfirmCancelListener

import nm.InvitationUtils
import formatters.PersonNameFormatter

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import se.evtanor.vcc.R
import se.evtanor.vcc.carsharing.analytics.AnalyticsEventFactory
import se.evtanor.vcc.carsharing.analytics.AnalyticsTracker
import se.evtanor.vcc.carsharing.analytics.CarSharingTracker
import se.evtanor.vcc.carsharing.api.models.Invitation
import se.evtanor.vcc.carsharing.CarSharingManager
import se.evtanor.vcc.carsharing.ui.activities.CarSharingActivity
import se.evtanor.vcc.managers.SessionImpl
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataHolder
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataKey
import se.evtanor.vcc.ui.fragments.BaseFragment
import se.evtanor.vcc.ui.fragments.dialogs.ConfirmCancelDialogFragment
import se.evtanor.vcc.ui.fragments.dialogs.intentData.ConfirmCancelIntentData
import se.evtanor.vcc.ui.fragments.viewModelLoaders.MessageDialog
import navigation.FragmentUtils
import resources.StringResources as ResourceUtils

class OwnerInvitationDetailsFragment : BaseFragment(), View.OnClickListener, InvitationDetailsView, KoinComponent {
    lateinit var recipientName: TextView
    lateinit var recipientEmail: TextView
    lateinit var cancelOrDisconnectButton: TextView
    lateinit var createBookingButton: TextView
    lateinit var viewModel: OwnerInvitationViewModel
    /**
     * The setter is private, so only newInstance and the restore in onCreateView assign this
     * field. Reading it before either assignment throws UninitializedPropertyAccessException.
     */
    lateinit var invitation: Invitation
        private set
    /**
     * Holds the formatted recipient name only once it is shown. showErrorForCode checks whether it
     * is empty to choose between the message that names the guest and the generic one.
     */
    var recipientNameText: String = ""

    private val analytics: AnalyticsTracker by inject()
    private val carSharingService: CarSharingManager by inject()
    private val screenName: String = ""

    override fun navigateBack() {
        FragmentUtils.getFragmentManager(this)?.popBackStack()
    }

    override fun showErrorForCode(errorCode: Int) {
        val message: String
        // 465: the guest cannot be removed because of an ongoing booking
        if (errorCode == 465) {
            message = if (recipientNameText != "") {
                ResourceUtils.getFormattedString(R.string.carSharing_error_removing_friend_started_booking_description, recipientNameText)
            } else {
                context?.getString(R.string.carSharing_remove_car_failed_ongoing_booking_message).orEmpty()
            }
        } else {
            message = ""
        }
        showMessage(message)
    }

    override fun getScreenName(): String {
        return screenName
    }

    override fun showConfirmCancelDialog(dialogIntentData: ConfirmCancelIntentData, dialogActionHandler: ConfirmCancelListener) {
        val confirmCancelDialog = ConfirmCancelDialogFragment.newInstance(dialogIntentData)
        confirmCancelDialog.setDialogActionHandler(dialogActionHandler)
        FragmentUtils.getFragmentManager(this)?.let { confirmCancelDialog.show(it, "Owner_Invitation_Details_Disconnect_Or_Cancel") }
    }

    fun getCarSharingService(): CarSharingManager {
        return carSharingService
    }

    fun getAnalytics(): AnalyticsTracker {
        return analytics
    }

    override fun showMessage(message: String) {
        // The dialog gets an empty title and an OK label. Nothing is shown when no fragment
        // manager is available.
        FragmentUtils.getFragmentManager(this)?.let { MessageDialog().show(it, "", message, context?.getString(R.string.global_ok_button)) }
    }

    override fun getKoin(): Koin {
        return super.getKoin()
    }

    /**
     * Both actions share one enabled state, which the view model sets through the
     * InvitationDetailsView interface.
     */
    override fun setButtonsEnabled(buttonsEnabled: Boolean) {
        cancelOrDisconnectButton.isEnabled = buttonsEnabled
        createBookingButton.isEnabled = buttonsEnabled
    }

    /**
     * The same button either disconnects or cancels, matching the label chosen in onCreateView.
     * The create-booking button only gets this listener when the invitation is connected.
     */
    override fun onClick(v: View?) {
        val viewId = v?.id
        if (viewId == R.id.fragment_carsharing_owner_invite_detail_textview_cancel_disconnect_invite_button) {
            if (InvitationUtils.isConnected(invitation)) {
                viewModel.disconnect()
            } else {
                AnalyticsEventFactory.track(getAnalytics(),
                        CarSharingTracker.OwnerGuestDetails.TAP_DISCONNECT.event())
                viewModel.cancelInvite()
            }
        } else if (viewId == R.id.fragment_carsharing_owner_invite_detail_create_booking_button) {
            AnalyticsEventFactory.track(getAnalytics(),
                    CarSharingTracker.OwnerGuestDetails.TAP_CREATE_BOOKING.event())
            viewModel.createBooking()
        }
    }

    /**
     * Tracked in onCreate, so the display event fires once each time the fragment is created,
     * including after recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsEventFactory.track(getAnalytics(),
                CarSharingTracker.OwnerGuestDetails.DISPLAY.event())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        SessionImpl.getInstance()
        val rootView = LayoutInflater.from(getBaseActivity()).inflate(R.layout.fragment_carsharing_owner_invite_detail, container, false)
        recipientName = rootView.findViewById(R.id.fragment_carsharing_owner_invite_detail_row_textview_name)
        recipientEmail = rootView.findViewById(R.id.fragment_carsharing_owner_invite_detail_row_textview_email)
        cancelOrDisconnectButton = rootView.findViewById(R.id.fragment_carsharing_owner_invite_detail_textview_cancel_disconnect_invite_button)
        createBookingButton = rootView.findViewById(R.id.fragment_carsharing_owner_invite_detail_create_booking_button)
        // After recreation the bundle copy replaces the field. On a first launch the bundle is
        // null, and the value set by newInstance is used.
        savedInstanceState?.getSerializable("INVITATION")?.let { invitation = it as Invitation }
        // The formatter runs only for a non-null recipient, so a missing recipient gives an empty
        // name.
        val recipientNameTextCandidate: String = if (invitation.recipient != null) PersonNameFormatter.format(invitation.recipient) else ""
        // A connected invitation always shows the name row, even when it is empty, and keeps
        // create-booking. A pending one hides the name row when it has no name and always hides
        // create-booking.
        if (InvitationUtils.isConnected(invitation)) {
            recipientNameText = recipientNameTextCandidate
            recipientName.text = recipientNameText
            cancelOrDisconnectButton.text = ResourceUtils.getString(R.string.carSharing_disconnect)
            createBookingButton.setOnClickListener(this)
        } else {
            if (!recipientNameTextCandidate.isNullOrEmpty()) {
                recipientNameText = recipientNameTextCandidate
                recipientName.text = recipientNameText
            } else {
                recipientName.visibility = View.GONE
            }
            cancelOrDisconnectButton.text = ResourceUtils.getString(R.string.carSharing_cancel_invite)
            createBookingButton.visibility = View.GONE
        }
        cancelOrDisconnectButton.setOnClickListener(this)

        // The contact line prefers the delivery email. Otherwise it falls back to the delivery
        // phone, then the recipient's phone, then the third-party phone, and finally empty text.
        // For example, with no email, a null delivery phone and a set recipient phone, the
        // recipient's number is shown with the phone icon.
        if (invitation.delivery?.email != null) {
            recipientEmail.text = invitation.delivery?.email
            // email drawable
            recipientEmail.setCompoundDrawablesRelativeWithIntrinsicBounds(2131231440, 0, 0, 0)
        } else {
            var recipientPhoneNumber: String? = invitation.delivery?.phoneNr
            if (recipientPhoneNumber == null) {
                recipientPhoneNumber = invitation.recipient?.phoneNr
                if (recipientPhoneNumber == null) {
                    recipientPhoneNumber = invitation.delivery?.thirdPartyPhoneNr
                }
            }
            recipientEmail.text = recipientPhoneNumber ?: ""
            // phone drawable
            recipientEmail.setCompoundDrawablesRelativeWithIntrinsicBounds(2131231453, 0, 0, 0)
        }
        // The view model is built last, so it receives the restored invitation rather than a stale
        // one. Passing this routes its callbacks to this fragment.
        viewModel = OwnerInvitationViewModel(context, invitation, this, getCarSharingService())
        return rootView
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key that onCreateView reads, so the invitation survives process death and
        // configuration changes.
        outState.putSerializable("INVITATION", invitation)
    }

    override fun openCreateBooking() {
        val customData = ComponentCustomDataHolder()
        customData.putCustomData(ComponentCustomDataKey.CarSharingInvite, invitation)
        val intent = Intent(context, CarSharingActivity::class.java)
        intent.putExtra("owner_creating_booking", true)
        intent.putExtra("invitation", invitation)
        // The booking screen is started from the base activity, so the result with request code
        // 3014 goes to that activity's onActivityResult, not to this fragment. Nothing is started
        // if the activity is null.
        getBaseActivity()?.startActivityForResult(intent, 3014)
    }

    companion object {
        fun newInstance(componentCustomDataHolder: ComponentCustomDataHolder): OwnerInvitationDetailsFragment {
            val fragment = OwnerInvitationDetailsFragment()
            // Throws if the holder has no Invitation under this key, because the cast is to a
            // non-null type.
            val invitation = componentCustomDataHolder.getCustomData(ComponentCustomDataKey.CarSharingInvite) as Invitation

            // The invitation is kept only in the instance field, not in fragment arguments. After
            // recreation it is available again only through onSaveInstanceState.
            fragment.invitation = invitation
            return fragment
        }
    }
}
