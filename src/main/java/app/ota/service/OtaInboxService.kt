/*
 * Suspending contract for a vehicle's OTA inbox, keyed by VIN. It clears the inbox, reads linked
 * accounts, assigns an owner and queries end-of-ownership status, and each call reports its
 * outcome as a Result.
 */
package app.ota.service

import ownership.EndOwnershipResult
import ownership.LinkedAccount

interface OtaInboxService {

    suspend fun clearInbox(vin: String): Result<Unit>

    suspend fun getInbox(vin: String): Result<List<LinkedAccount>>

    suspend fun assignOwner(vin: String, userId: String): Result<Unit>

    suspend fun getVehicleStatus(vin: String): Result<EndOwnershipResult>

    companion object
}
