/*
 * Declares suspending vehicle lookups and actions that each wrap their outcome in a Result for the
 * caller to check.
 */
package app.information

import app.invitation.GeneratedInvitation
import app.invitation.Invitation
import com.galrebex.car.information.domain.entity.Vin

interface VehicleInformationService {
    /**
     * Only this method takes the Vin type; the others take a plain String.
     */
    suspend fun getVinDetails(vin: Vin): Result<String>
    suspend fun getVehicleStatus(vin: String): Result<GeneratedInvitation>
    suspend fun fetchCampaigns(vin: String): Result<List<Invitation>>
    suspend fun resolveCode(code: String): Result<String>
    suspend fun activateVehicle(vin: String): Result<Unit>

    /**
     * The empty companion object gives extension functions a target on
     * VehicleInformationService.Companion.
     */
    companion object
}
