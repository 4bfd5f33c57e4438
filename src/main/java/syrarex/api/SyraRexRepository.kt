/*
 * Suspend operations keyed by vin, each returning a Result; the companion object hosts factory
 * extensions.
 */
package syrarex.api

import ownership.EndOwnershipResult
import ownership.LinkedAccount

interface SyraRexRepository {

    suspend fun activate(vin: String): Result<Unit>

    suspend fun fetchStatuses(vin: String): Result<List<LinkedAccount>>

    suspend fun assignUser(vin: String, userId: String): Result<Unit>

    suspend fun fetchDetails(vin: String): Result<EndOwnershipResult>

    companion object
}
