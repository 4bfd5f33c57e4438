/*
 * Keeps the last loaded service history in a StateFlow that starts empty. loadServiceHistory
 * replaces that list and reports success or failure as a Result.
 */
package se.evtanor.vcc.ui.fragments.serviceHistory.data

import kotlinx.coroutines.flow.MutableStateFlow
import se.evtanor.vcc.ui.fragments.serviceHistory.entity.ServiceInfo

class ServiceHistoryRepositoryImpl(
    private val serviceHistoryDataSource: ServiceHistoryDataSource
) : ServiceHistoryRepository {

    override val history = MutableStateFlow(emptyList<ServiceInfo>())

    override suspend fun loadServiceHistory(vin: String): Result<Unit> {
        return runCatching {
            // On failure the exception is returned inside the Result and history keeps its
            // previous list.
            history.value = serviceHistoryDataSource.getServiceHistory(vin)
        }
    }
}
