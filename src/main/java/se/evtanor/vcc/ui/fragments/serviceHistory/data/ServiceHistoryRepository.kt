/*
 * Contract for loading a VIN's service history and exposing the latest loaded list as observable
 * state.
 */
package se.evtanor.vcc.ui.fragments.serviceHistory.data

import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.ui.fragments.serviceHistory.entity.ServiceInfo

interface ServiceHistoryRepository {

    suspend fun loadServiceHistory(vin: String): Result<Unit>

    val history: StateFlow<List<ServiceInfo>>
}
