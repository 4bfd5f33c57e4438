/*
 * Contract for holding a pending invite link, reading its car name, accepting it once and keeping
 * the outcome of the last accept attempt.
 */
package com.galrebex.car.garage.data.invitation.datasource

import com.galrebex.car.information.domain.entity.Vin
import journey.JourneyResult

interface InvitationCookieDataSource {
    fun getLastResult(): JourneyResult?
    suspend fun getInviteCarName(): String
    suspend fun setInvitationCookieFromDeepLinking(inviteCode: String)
    suspend fun acceptInvitation(): Result<Vin>?
    suspend fun hasPendingCoDriverInvite(): Boolean
    suspend fun getInvitationCookie(): String?
    fun setLastResult(result: JourneyResult)

    /**
     * Left empty so the factory can be attached to it as an extension.
     */
    companion object
}
