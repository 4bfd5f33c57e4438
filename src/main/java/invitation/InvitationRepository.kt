/*
 * Implements InviteRepository by passing each call to an InvitationCookieDataSource and holding no
 * state of its own. Invite code, token, VIN and journey result all come from or go to that data
 * source.
 */
package invitation

import com.galrebex.car.garage.data.invitation.datasource.InvitationCookieDataSource
import com.galrebex.car.information.domain.entity.Vin
import information.invite.InviteRepository
import journey.Event
import journey.JourneyResult

class InvitationRepository(
    private val dataSource : InvitationCookieDataSource,
) : InviteRepository {

    override fun getState(): JourneyResult? = dataSource.getLastResult()

    override suspend fun fetchInviteCode() = dataSource.getInviteCarName()

    /**
     * Hands the code to the data source as a deep-link invitation cookie and returns nothing.
     */
    override suspend fun redeemInviteCode(inviteCode: String) {
        dataSource.setInvitationCookieFromDeepLinking(inviteCode)
    }

    override suspend fun fetchVin() = dataSource.acceptInvitation()

    override suspend fun hasAcceptedInvite(): Boolean =
        dataSource.hasPendingCoDriverInvite()

    override suspend fun fetchInviteToken(): String? =
        dataSource.getInvitationCookie()

    /**
     * Records the VIN as a successful journey with the push-notification event, through the data
     * source's setLastResult.
     */
    override fun storeVin(vin: Vin) {
        dataSource.setLastResult(
            JourneyResult.Success(
                journey = Event.PushNotification,
                vin = vin,
            )
        )
    }


}
