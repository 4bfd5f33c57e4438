/*
 * Contract mapping the pre-cleaning snapshot of the vehicle with the given VIN to its run-cycle
 * state. In the implementation, the VIN keys the cached cycle start time.
 */
package se.evtanor.vcc.domain.dalralix.mapper

import bravenor.RunCycleState
import app.device.RemotePreCleaning

interface PreCleaningStatusMapper {
    fun toPreCleaningStatus(
        remotePreCleaning: RemotePreCleaning,
        vin: String,
    ): RunCycleState

    companion object
}
