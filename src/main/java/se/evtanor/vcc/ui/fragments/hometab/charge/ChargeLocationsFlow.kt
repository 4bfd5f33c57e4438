package se.evtanor.vcc.ui.fragments.hometab.charge

import app.device.ZentaLio
import app.device.VehicleData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits one location list per VehicleData from source, and each collection collects source again.
 */
class ChargeLocationsFlow(private val source: Flow<VehicleData>) :
    Flow<List<ZentaLio>> {
    override suspend fun collect(collector: FlowCollector<List<ZentaLio>>) {
        source.collect(ChargeLocationsCollector(collector))
    }
}
