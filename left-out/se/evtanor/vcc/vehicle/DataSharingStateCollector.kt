/*
 * Collects data-sharing state from a flow and, only when sharing is enabled, asks the repository
 * to fetch several kinds of vehicle data in a fixed order.
 */
package se.evtanor.vcc.vehicle

import com.galrebex.car.datasharing.domain.entity.DataSharingState
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

class DataSharingStateCollector(private val repo: VocmoVehicleRepositoryImpl): FlowCollector<DataSharingState> {
    override suspend fun emit(value: DataSharingState) = onDataSharingState(value)

    suspend fun onDataSharingState(state: DataSharingState) {
        Logger.log(repo.tag, "dataSharingStatusFlow value = ${state.isEnabled}")
        // A disabled state is logged but triggers no requests.
        if (!state.isEnabled) return

        // The requests run one after another, each waiting for the previous one.
        repo.requestDataSharingSyraRex()
        repo.requestRemoteFunctionStates()

        repo.requestClimateStatus()
        repo.requestChargingStatus()
    }
}
