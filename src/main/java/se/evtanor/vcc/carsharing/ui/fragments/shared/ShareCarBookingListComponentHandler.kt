/*
 * Turns taps on car-sharing list items into dialogs, screen changes and delegate actions, and
 * refreshes lists when results come back. recyclerViewItemAction reads each action name on a
 * tapped component and either forwards it to the delegate or handles it here. Handling here means
 * reading the component's custom data (VIN, invitation, editing flags, shared car) to open a
 * remove-car or cancel-invitation confirmation, or a create-booking or invitation-details screen.
 * A confirmed dialog calls CarSharingManager asynchronously: success asks the delegate to refresh
 * a list, and failure goes through handleRemoveCarError, where the shared recipientName field
 * picks the wording. onActivityResult and onMenuItemClick handle results from opened screens and
 * the guest settings menu entry.
 */
package se.evtanor.vcc.carsharing.ui.fragments.shared

import android.content.Context
import android.content.Intent
import android.view.MenuItem

import listeners.ConfirmCancelListener

import org.koin.core.component.KoinComponent

import delegates.ChildActionHandler

import se.evtanor.vcc.R
import se.evtanor.vcc.carsharing.CarSharingManager
import se.evtanor.vcc.carsharing.analytics.AnalyticsEventFactory
import se.evtanor.vcc.carsharing.analytics.AnalyticsTracker
import se.evtanor.vcc.carsharing.analytics.CarSharingTracker
import se.evtanor.vcc.carsharing.api.models.Booking
import se.evtanor.vcc.carsharing.api.models.Invitation
import se.evtanor.vcc.carsharing.api.models.VehicleResponse
import se.evtanor.vcc.carsharing.ui.fragments.owner.OwnerInvitationDetailsFragment
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataHolder
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataKey
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier
import se.evtanor.vcc.ui.fragments.FragmentFactory
import se.evtanor.vcc.ui.fragments.viewModelLoaders.MessageDialog
import se.evtanor.vcc.ui.fragments.dialogs.ConfirmCancelDialogFragment
import se.evtanor.vcc.ui.fragments.dialogs.intentData.ConfirmCancelIntentData

import componenthandlers.ComponentHandler

import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import resources.StringResources as ResourceUtils

/**
 * Navigation, dialogs and list refreshes all go through delegate, while context and ResourceUtils
 * are used only to look up strings.
 */
class ShareCarBookingListComponentHandler(
    private val context: Context,
    private val delegate: ChildActionHandler,
    private val carSharingManager: CarSharingManager,
    private val tracker: AnalyticsTracker
) :
    ComponentHandler, KoinComponent {

    /**
     * Set only by showDisconnectFriendDialog, and cleared when a car removal fails and after a 465
     * error.
     */
    private var recipientName: String? = null

    /**
     * Each constant's name, obtained with toString(), is the string key read from a component's
     * customData().
     */
    enum class CustomDataKey {
        EDITING_SHARED_CARS,
        VIN,
        CARSHARING_OWNER_ID,
        EDITING_INVITATIONS,
        CARSHARING_INVITATION,
        CARSHARING_SHARED_CAR
    }

    override fun onDetached() {
        super.onDetached()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Shows the cancel dialog only when the component carries an invitation and its editing flag
     * is true. A missing or non-Boolean flag counts as false, so outside edit mode the tap does
     * nothing.
     */
    private fun handleViewCancelInvite(componentWrapper: ComponentWrapper) {
        val invitation =
            componentWrapper.component.customData().get(CustomDataKey.CARSHARING_INVITATION.toString()) as Invitation?
        val editingInvitation =
            componentWrapper.component.customData().get(CustomDataKey.EDITING_INVITATIONS.toString()) as? Boolean
                ?: false
        if (invitation != null && editingInvitation) {
            showDisconnectFriendDialog(invitation)
        }
    }

    /**
     * The editing flag decides between removing the car and starting a booking. For example, a VIN
     * with EDITING_SHARED_CARS = true tracks TAP_REMOVE_VEHICLE and opens the remove dialog, while
     * the same VIN with the flag absent tracks TAP_REQUEST_NOW and opens create booking.
     */
    private fun handleSharedCarsAction(componentWrapper: ComponentWrapper) {
        val editingShareCars =
            componentWrapper.component.customData().get(CustomDataKey.EDITING_SHARED_CARS.toString()) as? Boolean
                ?: false
        val vin = componentWrapper.component.customData().get(CustomDataKey.VIN.toString()) as? String

        // Without a String VIN nothing happens at all, not even the analytics event.
        vin?.let {
            if (editingShareCars) {
                AnalyticsEventFactory.track(
                    tracker,
                    CarSharingTracker.GuestMainView.TAP_REMOVE_VEHICLE.event()
                )
                showRemoveCarDialog(vin, componentWrapper)
            } else {
                AnalyticsEventFactory.track(
                    tracker,
                    CarSharingTracker.GuestMainView.TAP_REQUEST_NOW.event()
                )
                openCreateBooking(componentWrapper)
            }
        }
    }

    /**
     * Builds a confirmation with a title and a null message, and only a confirm triggers work
     * here. On success the shared-vehicles list refresh gets the tapped wrapper. On error the
     * status code is tracked as analytics before handleRemoveCarError runs.
     */
    private fun showRemoveCarDialog(vin: String, wrapper: ComponentWrapper) {
        val disconnectButtonText = context.getString(R.string.carSharing_remove_car_title)
        val deleteCarBtnText = context.getString(R.string.carSharing_disconnect_car)
        val cancelButtonText = context.getString(R.string.carSharing_no)

        val data = ConfirmCancelIntentData(
            disconnectButtonText, null,
            deleteCarBtnText, cancelButtonText
        )

        val confirmCancelDialog = ConfirmCancelDialogFragment.newInstance(data)

        confirmCancelDialog.setConfirmCancelListener(
            object : ConfirmCancelListener {
                override fun onConfirm() {
                    carSharingManager.removeSharedCar(vin, object : Response<Invitation>() {
                        override fun onResponse(response: Invitation) {
                            delegate.performAction(DeprecatedActionIdentifier.CAR_SHARING_UPDATE_SHARED_VEHICLES_LIST.name, wrapper, null)
                        }

                        override fun onError(error: VOCError) {
                            AnalyticsEventFactory.track(
                                tracker,
                                CarSharingTracker.GuestMainView.ERROR_REMOVE_VEHICLE.event(
                                    error.statusCode.toString()
                                )
                            )
                            // A name left behind by an earlier friend dialog would otherwise make
                            // a 465 here show the friend wording instead of the car wording.
                            recipientName = null
                            handleRemoveCarError(error.statusCode)
                        }
                    })
                }
            }
        )

        confirmCancelDialog.show(delegate.getFragmentManager(), TAG)
    }


    /**
     * The recipient's first name, or the generic friend string when there is none, is stored
     * before the dialog opens. It stays set if the user does not confirm. A failed cancellation
     * therefore reaches handleRemoveCarError with a name set, so a 465 selects the friend message.
     * A success refreshes the invitations list without a wrapper.
     */
    private fun showDisconnectFriendDialog(invitation: Invitation) {
        recipientName = invitation.recipient?.firstName
            ?: context.getString(R.string.carSharing_your_friend)
        val disconnectButtonText = context.getString(R.string.carSharing_disconnect_friend_confirmation_without_name)
        val deleteCarBtnText = context.getString(R.string.carSharing_disconnect_car)
        val cancelButtonText = context.getString(R.string.carSharing_no)
        val title = ""

        val data = ConfirmCancelIntentData(
            title, disconnectButtonText,
            deleteCarBtnText, cancelButtonText
        )

        val confirmCancelDialog = ConfirmCancelDialogFragment.newInstance(data)

        confirmCancelDialog.setConfirmCancelListener(
            object : ConfirmCancelListener {
                override fun onConfirm() {
                    carSharingManager.cancelInvitation(invitation, object : Response<Invitation>() {
                        override fun onResponse(response: Invitation) {
                            delegate.performAction(DeprecatedActionIdentifier.CAR_SHARING_UPDATE_INVITATIONS_LIST.name, null, null)
                        }

                        override fun onError(error: VOCError) {
                            handleRemoveCarError(error.statusCode)
                        }
                    })
                }
            }
        )

        confirmCancelDialog.show(delegate.getFragmentManager(), TAG)
    }

    /**
     * Builds the screen for viewURI and pushes it, passing the tapped component's presentation()
     * to the delegate.
     */
    private fun openFragment(viewURI: ViewURI, wrapper: ComponentWrapper) {
        val fragment = FragmentFactory.createFragment(viewURI)
        delegate.pushFragment(fragment, wrapper.component.presentation())
    }

    /**
     * Opens the create booking flow for the shared car held in the component data.
     *
     * @param wrapper [ComponentWrapper] component data object
     */
    private fun openCreateBooking(wrapper: ComponentWrapper) {
        val vehicleResponse =
            wrapper.component.customData().get(CustomDataKey.CARSHARING_SHARED_CAR.toString()) as? VehicleResponse

        vehicleResponse?.let {
            // When create booking is not enabled, the framework guest create-booking screen is
            // pushed with the car in a holder, and pull-to-refresh is disabled. When it is
            // enabled, CreateBookingFragment replaces content_frame on the back stack, targeting
            // the host fragment with request code 3033. onActivityResult has no 3033 branch, so
            // that result only goes through its invitation-sent check.
            if (!carSharingManager.isCreateBookingEnabled()) {
                val holder = ComponentCustomDataHolder()
                holder.putCustomData(ComponentCustomDataKey.CarSharingSharedCar, it)
                val fragment =
                    FragmentFactory.createFragment(ViewURI.CAR_SHARING_GUEST_CREATE_BOOKING, holder)
                delegate.pushFragment(fragment, wrapper.component.presentation())
                delegate.performAction(DeprecatedActionIdentifier.CAR_SHARING_DISABLE_PULL_TO_REFRESH.name, null, null)
            } else {
                val createBookingFragment = CreateBookingFragment.newInstance(it)
                createBookingFragment.setTargetFragment(delegate.hostFragment(), 3033)

                (delegate.getFragmentManager())
                    .beginTransaction()
                    .replace(R.id.content_frame, createBookingFragment)
                    .addToBackStack(null)
                    .commit()
            }
        }
    }

    /**
     * Wraps the invitation under the CarSharingInvite key and replaces content_frame with its
     * details screen on the back stack, so Back returns to the list. PRESS_FRIENDS is tracked only
     * after the commit, and with no invitation neither happens.
     */
    private fun openInvitationDetails(wrapper: ComponentWrapper) {
        val invitation =
            wrapper.component.customData().get(CustomDataKey.CARSHARING_INVITATION.toString()) as? Invitation
        invitation?.let {
            val holder = ComponentCustomDataHolder()
            holder.putCustomData(ComponentCustomDataKey.CarSharingInvite, invitation)
            val fragment = OwnerInvitationDetailsFragment.newInstance(holder)

            (delegate.getFragmentManager())
                .beginTransaction()
                .replace(R.id.content_frame, fragment)
                .addToBackStack(null)
                .commit()
            AnalyticsEventFactory.track(
                tracker,
                CarSharingTracker.OwnerMainView.PRESS_FRIENDS.event()
            )
        }
    }

    /**
     * A null wrapper, action data or name list does nothing. Names are handled in list order, so
     * one component with several names triggers several handlers, and names not listed are
     * ignored. For example, [CAR_SHARING_EDIT_SHARED_CARS] tracks TAP_EDIT_VEHICLE and then
     * forwards that same name with the wrapper.
     */
    override fun recyclerViewItemAction(componentWrapper: ComponentWrapper?) {
        componentWrapper?.let {
            componentWrapper.actionData()?.let { actionData ->

                actionData.actionNames()?.forEach { actionName ->

                    when (actionName) {
                        // These names are forwarded to the delegate unchanged, together with the
                        // wrapper and no extra data.
                        DeprecatedActionIdentifier.CAR_SHARING_BOOKING_LIST_INVITE_MORE.name,
                        DeprecatedActionIdentifier.CAR_SHARING_BOOKING_LIST_VIEW_SHOW_BOOKING_DETAIL.name ->
                            delegate.performAction(actionName, componentWrapper, null)
                        DeprecatedActionIdentifier.CAR_SHARING_BOOKING_LIST_VIEW_SHARING_HISTORY.name ->
                            openFragment(ViewURI.CAR_SHARING_HISTORY_LIST, componentWrapper)
                        DeprecatedActionIdentifier.CAR_SHARING_BOOKING_LIST_SHARED_CAR.name -> handleSharedCarsAction(componentWrapper)
                        DeprecatedActionIdentifier.CAR_SHARING_BOOKING_LIST_VIEW_CANCEL_INVITE.name -> handleViewCancelInvite(componentWrapper)
                        DeprecatedActionIdentifier.CAR_SHARING_EDIT_SHARED_CARS.name -> {
                            AnalyticsEventFactory.track(
                                tracker,
                                CarSharingTracker.GuestMainView.TAP_EDIT_VEHICLE.event()
                            )
                            delegate.performAction(actionName, componentWrapper, null)
                        }
                        DeprecatedActionIdentifier.CAR_SHARING_EDIT_INVITATIONS.name ->
                            delegate.performAction(actionName, componentWrapper, null)
                        // Fire-and-forget, with no callback, refresh or analytics here.
                        DeprecatedActionIdentifier.CAR_SHARING_DELETE_TERMS_AND_CONDITIONS.name ->
                            carSharingManager.deleteTermsAndConditions()
                        // Uses showFragment rather than pushFragment, so no presentation is
                        // passed.
                        DeprecatedActionIdentifier.CAR_SHARING_BOOKING_LIST_VIEW_GO_TO_SHARED_CARS.name -> {
                            val fragment = FragmentFactory.createFragment(ViewURI.CAR_SHARING_GUEST_CONNECTED_CARS)
                            delegate.showFragment(fragment)
                        }
                        DeprecatedActionIdentifier.CAR_SHARING_BOOKING_LIST_VIEW_SELECT_INVITE.name -> openInvitationDetails(componentWrapper)
                    }
                }
            }
        }
    }

    /**
     * resultCode is never checked, and null data does nothing. Request code 3015 carries a changed
     * Booking as a serializable extra, which is passed as the third argument of the booking-list
     * update. Any other code acts only when the invitation-sent extra is true, and then refreshes
     * invitations before bookings.
     */
    override fun onActivityResult(
        requestCode: Int, resultCode: Int,
        data: Intent?
    ) {
        if (requestCode == 3015) {
            val booking = data?.getSerializableExtra("INTENT_CAR_SHARING_BOOKING_CHANGED")
                    as? Booking

            booking?.let {
                delegate.performAction(
                    DeprecatedActionIdentifier.CAR_SHARING_UPDATE_BOOKING_LIST.name, null, booking)
            }
        } else {
            if (data?.getBooleanExtra("INTENT_CAR_SHARING_INVITATION_SENT", false) == true) {
                delegate.performAction(DeprecatedActionIdentifier.CAR_SHARING_UPDATE_INVITATIONS_LIST.name, null, null)
                delegate.performAction(DeprecatedActionIdentifier.CAR_SHARING_UPDATE_BOOKING_LIST.name, null, null)
            }
        }
    }

    /**
     * Returns true, meaning handled, only for the guest settings item. A null item yields a null
     * id and falls through to false.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        val menuItemId = item?.itemId

        return if (menuItemId == R.id.menu_car_sharing_open_guest_setting) {
            val settingsFragment =
                FragmentFactory.createFragment(ViewURI.CAR_SHARING_GUEST_SETTINGS)
            delegate.showFragment(settingsFragment)
            return true
        } else {
            return false
        }
    }

    /**
     * Only status 465 sets a message, clears recipientName and asks the delegate to reload data,
     * all before the dialog is shown. Every other status reaches showErrorDialog with errorMessage
     * left at its initial value.
     */
    private fun handleRemoveCarError(statusCode: Int) {
        var errorMessage = ""

        // Removal refused because of an ongoing booking
        if (statusCode == 465) {
            // Chooses between the friend-specific wording and the car wording by whether a
            // recipient name is set, which only a friend cancellation leaves in place.
            errorMessage = if (recipientName != null) {
                ResourceUtils.getFormattedString(R.string.carSharing_error_removing_friend_started_booking_description, recipientName)
            } else {
                context.getString(R.string.carSharing_remove_car_failed_ongoing_booking_message)
            }

            recipientName = null
            delegate.reloadData()
        }

        showErrorDialog(errorMessage)
    }

    /**
     * Shows a MessageDialog under an empty tag, with the given message and the OK button label.
     */
    private fun showErrorDialog(message: String) {
        val errorDialog = MessageDialog()
        errorDialog.show(
            delegate.getFragmentManager(), "",
            message, context.getString(R.string.global_ok_button)
        )
    }

    companion object {
        /**
         * The class's simple name, used as the fragment tag for both confirmation dialogs.
         */
        private val TAG = ShareCarBookingListComponentHandler::class.java.simpleName
    }
}
