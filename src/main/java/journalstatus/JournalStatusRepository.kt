package journalstatus

import com.galrebex.car.journal.domain.usecase.entity.JournalStatus
import kotlinx.coroutines.flow.StateFlow

/**
 * The driving journal's status per car, loaded from the services backend or the TSP vehicle list.
 */
interface JournalStatusRepository {

    suspend fun loadValleVelStatus(vin: String): Result<JournalStatus>

    suspend fun isValleVelEnabled(vin: String): StateFlow<JournalStatus>

    suspend fun updateValleVelStatus(vin: String, isEnable: Boolean): Result<Unit>

    companion object
}
