/*
 * Splits the manage-drivers screen into a read side, where every value is a StateFlow, and a write
 * side of event callbacks. ManageDriversViewModel joins the two into one type. ManageDriversView
 * renders from a ManageDriversState, so screen data reaches the UI only through these flows.
 */
package com.galrebex.car.garage.ui.managedrivers

import app.invitation.Invitation as Invitation2
import com.galrebex.car.garage.domain.garage.ManageableCar
import com.galrebex.torravan.utils.StringResourceData
import kotlinx.coroutines.flow.StateFlow
import ownership.LinkedAccount

interface ManageDriversContract {
    /**
     * One object gives both the state to observe and the callbacks to invoke.
     */
    interface ManageDriversViewModel : ManageDriversState, ManageDriversEvents

    interface ManageDriversState {
        val vinFlow: StateFlow<String?>
        val isLoadingFlow: StateFlow<Boolean>
        val carNameFlow: StateFlow<StringResourceData?>
        val linkedAccountsFlow: StateFlow<List<LinkedAccount>>
        val invitationsFlow: StateFlow<List<Invite>>
        /**
         * Keyed by linked account user ID. The driver list reads a missing entry as false, so that
         * driver's remove button stays disabled until an entry exists.
         */
        val linkedAccountStateFlow: StateFlow<Map<String, Boolean>>
        val isRemovingDriverFlow: StateFlow<Boolean>
        val showEmptyStateFlow: StateFlow<Boolean>
        val canRemoveAllFlow: StateFlow<Boolean>
        val removeInviteFeedbackFlow: StateFlow<RemoveInviteFeedback?>
        val isICupCarFlow: StateFlow<Boolean>
        val eventFlow: StateFlow<RemoveDriverData?>
        val navigationFlow: StateFlow<RemoveDriverFeedback?>
    }

    interface ManageDriversEvents {
        fun onCarLoaded(car: ManageableCar)
        /**
         * Takes the imported Invitation type, aliased Invitation2, which is a different type from
         * the Invite items exposed by invitationsFlow.
         */
        fun onActiveInvitationsLoaded(activeInvitationList: List<Invitation2>)
        fun onDriverInvited(driverId: String, driverName: String)
        fun onInviteDriverClicked()
        fun onRemoveInviteClicked(driverId: String)
        fun onRemoveAllInvitesClicked()
        fun onRemoveAllInvitesConfirmed()
        fun onRemoveInviteFeedback(feedback: RemoveInviteFeedback)
        fun onRemoveInvitesDismissed()
        fun onLinkedAccountsLoaded(linkedAccountList: List<LinkedAccount>)
        fun onAccountLinkingChanged(supports: Boolean)
        fun onRemoveDriverClicked(driverId: String)
        fun onRemoveDriverSucceeded()
        fun onRemoveDriverFailed(driverId: String, exception: Throwable)
    }

    companion object
}
