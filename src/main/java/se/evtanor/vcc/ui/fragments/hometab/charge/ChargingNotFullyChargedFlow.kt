package se.evtanor.vcc.ui.fragments.hometab.charge

import app.device.VehicleData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits one Boolean per VehicleData update, true while charging is active and not yet full.
 */
class ChargingNotFullyChargedFlow(private val source: Flow<VehicleData>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ChargingNotFullyChargedCollector(collector))
    }
}
