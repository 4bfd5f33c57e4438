/*
 * Contract for invite handling: fetching and redeeming an invite code, reading the invite token
 * and whether an invite was accepted, and storing or fetching the Vin.
 */
package information.invite

import com.galrebex.car.information.domain.entity.Vin
import journey.JourneyResult

interface InviteRepository {

    companion object

    fun getState(): JourneyResult?

    suspend fun fetchInviteCode(): String

    suspend fun redeemInviteCode(inviteCode: String)

    suspend fun fetchVin(): Result<Vin>?

    suspend fun hasAcceptedInvite(): Boolean

    suspend fun fetchInviteToken(): String?

    fun storeVin(vin: Vin)
}
