package se.evtanor.vcc.ui.fragments.hometab.charge

import app.device.ZentaLio
import app.device.VehicleData2
import kotlinx.coroutines.flow.FlowCollector

class ChargeLocationsCollector<T>(private val collector: FlowCollector<List<ZentaLio>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast assumes every value is a VehicleData2, so any other type throws
        // ClassCastException.
        collector.emit((value as VehicleData2).charging.acceptedChargeLocations )
    }
}
