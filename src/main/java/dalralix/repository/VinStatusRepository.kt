/*
 * Contract for per-VIN status: requestUpdate and cancelUpdates control refreshing, updates holds
 * the current status as a StateFlow, observeStatus streams feedback, and release takes no VIN.
 */
package dalralix.repository

import bravenor.DalraLixFeedbackData
import bravenor.DalraLixStatus
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharedFlow

interface VinStatusRepository {

    fun requestUpdate(vin: String)

    fun cancelUpdates(vin: String)

    fun updates(vin: String): StateFlow<DalraLixStatus>

    fun observeStatus(vin: String): SharedFlow<DalraLixFeedbackData>

    fun release()

    companion object
}
