package com.galrebex.privorio.ui.mainscreen

import com.galrebex.privorio.domain.model.ChargingState
import kotlinx.coroutines.flow.FlowCollector
import app.privorio.Privorio

class ChargingCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Privorio?> {
    override suspend fun emit(value: Privorio?) {
        // Only CHARGING counts. A null privorio or status gives false.
        collector.emit(value?.status?.chargingState == ChargingState.CHARGING)
    }
}
