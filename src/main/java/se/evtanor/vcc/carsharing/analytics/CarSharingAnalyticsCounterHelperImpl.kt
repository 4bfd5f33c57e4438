/*
 * Keeps the latest owner-bookings and invitations counts in two state flows and exposes them as a
 * single flow of pairs. The pair is re-emitted whenever either count changes.
 */
package se.evtanor.vcc.carsharing.analytics

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class CarSharingAnalyticsCounterHelperImpl: CarSharingAnalytics {

    /**
     * -1 marks a count not yet reported, so the combined pair carries -1 for whichever setter has
     * not been called.
     */
    private val ownerBookingsCount = MutableStateFlow(-1)
    private val invitationsCount = MutableStateFlow(-1)

    override suspend fun getOwnerBookingsAndInvitations(): Flow<Pair<Int,Int>> =
        ownerBookingsCount.combine(invitationsCount) { bookings, invitations -> bookings to invitations }


    override fun setOwnerBookingsCount(count: Int) {
        if (ownerBookingsCount.value != count) {
            ownerBookingsCount.value = count
        }
    }

    override fun setInvitationsCount(count: Int) {
        if (invitationsCount.value != count) {
            invitationsCount.value = count
        }
    }
}
