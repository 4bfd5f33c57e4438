/*
 * Emits one flag per VehicleData: false in the FULLY_CHARGED state, otherwise true only when
 * charging is active and timeRemaining is nonzero, so an active, non-full state with zero
 * remaining gives false.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge

import app.device.VehicleData
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.vehicle.datastorage.ChargingState

class ChargingNotFullyChargedCollector<T>(private val collector: FlowCollector<Boolean>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as VehicleData).run {
            collector.emit(
                if (charging.chargingState() != ChargingState.FULLY_CHARGED)
                    charging.timeRemaining() != 0L && charging.isActive()
                else
                    false
            )
        }
    }
}
