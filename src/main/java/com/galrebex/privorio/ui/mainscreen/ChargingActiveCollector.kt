/*
 * Maps each privorio update to a Boolean that is true while any of the three requested states
 * (charge, discharge or pause) is pending.
 */
package com.galrebex.privorio.ui.mainscreen

import com.galrebex.privorio.domain.model.ChargingState
import kotlinx.coroutines.flow.FlowCollector
import app.privorio.Privorio

class ChargingActiveCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Privorio?> {
    override suspend fun emit(value: Privorio?) {
        // Any other state, or a null privorio or status, fails all three comparisons, so false is
        // emitted.
        val isPendingChargingActive = value?.status?.chargingState == ChargingState.CHARGING_REQUESTED
                || value?.status?.chargingState == ChargingState.DISCHARGING_REQUESTED
                || value?.status?.chargingState == ChargingState.PAUSE_REQUESTED
        collector.emit(isPendingChargingActive)
    }
}
