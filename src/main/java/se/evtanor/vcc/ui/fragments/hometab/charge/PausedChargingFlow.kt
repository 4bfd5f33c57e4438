package se.evtanor.vcc.ui.fragments.hometab.charge

import app.device.VehicleData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits one Boolean per VehicleData update, following the rule in PausedChargingCollector.
 */
class PausedChargingFlow(private val source: Flow<VehicleData>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(PausedChargingCollector(collector))
    }
}
