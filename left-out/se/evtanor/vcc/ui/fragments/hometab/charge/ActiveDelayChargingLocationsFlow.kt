/*
 * Each collect call collects source anew through ActiveDelayChargingLocationsCollector, which may
 * empty and then sorts each location list before it reaches collector.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge

import app.device.ZentaLio
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActiveDelayChargingLocationsFlow(
    private val source: Flow<List<ZentaLio>>,
    private val viewData: ChargeStatusViewData
) :
    Flow<List<ZentaLio>?> {
    override suspend fun collect(collector: FlowCollector<List<ZentaLio>?>) {
        source.collect(ActiveDelayChargingLocationsCollector(collector, viewData))
    }
}
