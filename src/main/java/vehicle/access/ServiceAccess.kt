/*
 * Streams access events and closes the service, reporting any failure through Result.
 */
package vehicle.access

import kotlinx.coroutines.flow.Flow

interface ServiceAccess {
    fun events(): Flow<AccessEvent>
    suspend fun close(): Result<Unit>

    companion object
}
