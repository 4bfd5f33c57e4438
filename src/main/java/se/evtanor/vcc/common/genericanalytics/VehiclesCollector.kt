/*
 * Adapts the vehicles flow to AnalyticsListener by casting each emitted value to a vehicle list
 * and forwarding it.
 */
package se.evtanor.vcc.common.genericanalytics

import kotlinx.coroutines.flow.FlowCollector
import vehicle.info.VehicleService as Vehicle2

internal class VehiclesCollector<T>(
    private val listener: AnalyticsListener
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only the List type is checked at runtime, not the element type.
        @Suppress("UNCHECKED_CAST")
        handleVehicles(value as List<Vehicle2>)
    }

    private suspend fun handleVehicles(vehicles: List<Vehicle2>) {
        listener.onVehiclesUpdated(vehicles)
    }
}
