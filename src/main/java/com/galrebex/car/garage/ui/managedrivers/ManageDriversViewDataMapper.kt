/*
 * Keeps the state of a screen for managing a car's drivers and invitations. The interface
 * callbacks write plain values into private MutableStateFlows. Derived flows for the subtitle,
 * display name, loading flag and linking support are mapped from the car flow, and the remove-all
 * flag is mapped from the linked accounts; each is held with toStateFlow and an initial value. The
 * remove-driver callbacks find usernames in the current linked-account list, so they only publish
 * navigation feedback after onLinkedAccountsLoaded has supplied a matching account.
 */
package com.galrebex.car.garage.ui.managedrivers

import ownership.LinkedAccount
import android.text.format.DateUtils
import com.galrebex.car.garage.domain.garage.ManageableCar
import com.galrebex.parch.toStateFlow
import com.galrebex.torravan.utils.StringResourceData
import app.invitation.Invitation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import app.resources2.StringResourceIds

internal class ManageDriversViewDataMapper :
    ManageDriversContract.ManageDriversViewModel {

    private val linkedAccounts = MutableStateFlow<List<LinkedAccount>>(emptyList())
    /**
     * Maps a driver id to a flag. Each update adds or overwrites that id's entry and never removes
     * one.
     */
    private val linkedAccountState = MutableStateFlow<Map<String, Boolean>>(emptyMap())
    private val event = MutableStateFlow<RemoveDriverData?>(null)
    private val navigation = MutableStateFlow<RemoveDriverFeedback?>(null)
    private val removeInviteFeedback = MutableStateFlow<RemoveInviteFeedback?>(null)
    private val invitations = MutableStateFlow(emptyList<Invite>())
    private val isICupCar = MutableStateFlow(false)
    private val showEmptyState = MutableStateFlow(false)
    private val car = MutableStateFlow<ManageableCar?>(null)

    /**
     * True only from six accounts up: five accounts give false and six give true.
     */
    private val canRemoveAll = linkedAccounts.map { links ->
        (links?.size ?: 0) >= 6
    }.toStateFlow(false)

    private val supportsAccountLinking = car.map {
        car.value?.supportsAccountLinking == true
    }.toStateFlow(false)

    /**
     * Account linking is checked before isICup, so a car with both set gets the owner subtitle.
     */
    private val subtitleFlow = car.map {
        if (car.value?.supportsAccountLinking == true) {
            StringResourceData(StringResourceIds.garage_drivers_owner_subtitle)
        } else if (car.value?.isICup == true) {
            StringResourceData(StringResourceIds.garage_devices_subtitle)
        } else {
            StringResourceData(StringResourceIds.garage_driver_subtitle)
        }
    }.toStateFlow(StringResourceData(StringResourceIds.garage_driver_subtitle))

    override val vinFlow = car.map {
        it?.displayName ?: ""
    }.toStateFlow("")

    /**
     * Stays false until a car is loaded. After that it is true only for an ICup car without
     * account linking.
     */
    private val isLoading = car.map {
        it != null && it.isICup && !it.supportsAccountLinking
    }.toStateFlow(false)

    override fun onAccountLinkingChanged(supportsAccountLinking: Boolean) {
        showEmptyState.value = supportsAccountLinking
    }

    override fun onDriverInvited(driverId: String, driverName: String) {
        event.value = RemoveDriverData(driverId, driverName)
    }

    override fun onInviteDriverClicked() {
        // isRemovingDriverFlow is backed by isICupCar, so this write and the one in
        // onRemoveInvitesDismissed are the only changes to it.
        isRemovingDriverFlow.value = false
    }

    override fun onRemoveInviteClicked(driverId: String) {
        linkedAccountState.update { it + (driverId to true) }
    }

    override fun onRemoveInviteFeedback(feedback: RemoveInviteFeedback) {
        removeInviteFeedback.value = feedback
    }

    override fun onRemoveAllInvitesClicked() {
        event.value = null
    }

    override fun onRemoveInvitesDismissed() {
        isRemovingDriverFlow.value = true
    }

    override fun onRemoveAllInvitesConfirmed() {
        removeInviteFeedback.value = null
    }

    override fun onRemoveDriverSucceeded() {
        navigation.value = null
    }

    override fun onRemoveDriverFailed(driverId: String, exception: Throwable) {
        // Clears the removing flag of the driver whose removal failed.
        linkedAccountState.update { it + (driverId to false) }
        // Uses the first account whose userId matches. If none matches, navigation keeps its old
        // value. A null username is sent as an empty string, and the true flag marks the failure
        // case.
        linkedAccountsFlow.value
            ?.firstOrNull { it.userId == driverId }
            ?.let { linkedAccount ->
                navigation.value = RemoveDriverFeedback(true, linkedAccount.username ?: "")
            }
    }

    override fun onRemoveDriverClicked(driverId: String) {
        // Same rule as the failure path: the removed driver's flag is set to false.
        linkedAccountState.update { it + (driverId to false) }
        linkedAccountsFlow.value
            ?.firstOrNull { it.userId == driverId }
            ?.let { linkedAccount ->
                navigation.value = RemoveDriverFeedback(false, linkedAccount.username ?: "")
            }
    }

    override fun onLinkedAccountsLoaded(linkedAccountList: List<LinkedAccount>) {
        // The accounts are stored sorted, and the remove callbacks later search this sorted list.
        linkedAccountsFlow.value = linkedAccountList.sortedWith(ConnectedFirstComparator())
    }

    override fun onActiveInvitationsLoaded(activeInvitationList: List<Invitation>) {
        invitationsFlow.value = activeInvitationList.map {
            val invite = it
            // Both timestamps are treated as milliseconds, matching DateUtils.isToday. For
            // example, 7_200_000 gives 2, while 5_400_000 truncates to 1.
            val timeUntilExpiry = invite.expiresAt - invite.createdAt
            val expiresWithinHours = timeUntilExpiry / 60 / 60 / 1_000

            Invite(DateUtils.isToday(it.createdAt), expiresWithinHours.toInt())
        }
    }

    /**
     * These getters return the mutable flows themselves, so a holder of the interface can also
     * write them.
     */
    override val showEmptyStateFlow get() = showEmptyState
    override val invitationsFlow get() = invitations
    override val linkedAccountsFlow get() = linkedAccounts
    override val linkedAccountStateFlow get() = linkedAccountState
    override val eventFlow get() = event
    override val navigationFlow get() = navigation
    override val removeInviteFeedbackFlow get() = removeInviteFeedback
    override val isRemovingDriverFlow get() = isICupCar
    override val carNameFlow get() = subtitleFlow
    override val isLoadingFlow get() = isLoading
    /**
     * isICupCarFlow is backed by supportsAccountLinking, which is derived from the car.
     */
    override val isICupCarFlow get() = supportsAccountLinking
    override val canRemoveAllFlow get() = canRemoveAll
    val selectedCarFlow get() = car


    override fun onCarLoaded(car: ManageableCar) {
        // Setting the car drives every car-derived flow: subtitle, display name, loading flag and
        // linking support.
        selectedCarFlow.value = car
    }

    class ConnectedFirstComparator : Comparator<LinkedAccount> {
        override fun compare(o1: LinkedAccount, o2: LinkedAccount): Int {
            // Negating ownDevice makes own-device accounts sort first, because false sorts before
            // true. sortedWith is stable, so the original order holds within each group.
            return (!o1.ownDevice).compareTo(!o2.ownDevice)
        }
    }

    companion object
}
