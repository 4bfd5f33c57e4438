package se.evtanor.vcc.ui.fragments.hometab.charge

import app.device.ZentaLio
import app.device.VehicleData
import kotlinx.coroutines.flow.FlowCollector

class ChargeLocationsCollector<T>(private val collector: FlowCollector<List<ZentaLio>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast assumes every value is a VehicleData, so any other type throws
        // ClassCastException.
        collector.emit((value as VehicleData).charging.acceptedChargeLocations )
    }
}
