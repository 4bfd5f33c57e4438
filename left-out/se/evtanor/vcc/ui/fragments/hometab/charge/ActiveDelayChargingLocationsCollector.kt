/*
 * Turns each upstream value into a nullable location list, sorts it with ChargeSessionComparator
 * and forwards it to collector; a null list stays null because of the safe call.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge

import app.device.ZentaLio
import kotlinx.coroutines.flow.FlowCollector

class ActiveDelayChargingLocationsCollector<T>(
    private val collector: FlowCollector<List<ZentaLio>?>,
    private val viewData: ChargeStatusViewData
) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        val it = value as List<ZentaLio>?
        collector.emit(
            when {
                viewData.isPluggedInHybrid() && it != null ->
                    if (it.any { location ->
                            viewData.isDelayChargingActive(location.delayCharging)
                        })
                        // For a plugged-in hybrid, one location with active delay charging
                        // replaces the whole list with an empty one.
                        emptyList()
                    else
                        it
                else -> it
            }?.sortedWith(ChargeStatusViewData.ChargeSessionComparator())
        )
    }
}
