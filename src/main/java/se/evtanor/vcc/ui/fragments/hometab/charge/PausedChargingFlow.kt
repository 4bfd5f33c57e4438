package se.evtanor.vcc.ui.fragments.hometab.charge

import app.device.VehicleData2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits one Boolean per VehicleData2 update, following the rule in PausedChargingCollector.
 */
class PausedChargingFlow(private val source: Flow<VehicleData2>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(PausedChargingCollector(collector))
    }
}
