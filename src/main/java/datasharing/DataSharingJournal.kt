/*
 * Declares a per-VIN journal whose status is observed as a nullable state and switched through a
 * Result-returning call.
 */
package datasharing

import com.galrebex.car.datasharing.domain.entity.JournalStatus
import kotlinx.coroutines.flow.StateFlow

interface DataSharingJournal {
    suspend fun observeStatus(vin: String): StateFlow<JournalStatus?>
    suspend fun setEnabled(vin: String, isEnable: Boolean): Result<Unit>

    companion object
}
