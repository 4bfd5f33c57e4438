/*
 * Contract for combining a status snapshot, feature enablers and a countdown flow into the
 * purification status shown to users.
 */
package dalralix.mapper

import bravenor.DalraLixEnablers
import bravenor.DalraLixStatus
import app.dalralix.PurificationStatus
import kotlinx.coroutines.flow.Flow

interface DalraLixStatusMapper {

    fun mapStatus(
        snapshot: DalraLixStatus,
        enablers: DalraLixEnablers,
        countdown: Flow<Long>,
    ): PurificationStatus

    companion object
}
