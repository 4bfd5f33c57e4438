package se.evtanor.vcc.carsharing.analytics

import kotlinx.coroutines.flow.Flow

/**
 * The owner's booking and invitation counts that the car-sharing main screen reports once known.
 */
interface CarSharingAnalytics {
    suspend fun getOwnerBookingsAndInvitations(): Flow<Pair<Int, Int>>

    fun setOwnerBookingsCount(count: Int)

    fun setInvitationsCount(count: Int)
}
