/*
 * Emits one flag per VehicleData, true only when the state is PAUSED, the car is plugged in, and
 * some charge location both holds the vehicle and has delay charging enabled; an empty location
 * list gives false.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge

import app.device.VehicleData
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.vehicle.datastorage.ChargingState

class PausedChargingCollector<T>(private val collector: FlowCollector<Boolean>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as VehicleData).run {
            collector.emit(
                charging.chargingState() == ChargingState.PAUSED
                        && charging.isPluggedIn()
                        && charging.chargeLocations().any {
                    it.isVehicleAtLocation() && it.delayCharging.isEnabled()
                    }
            )
        }
    }
}
