/*
 * Forwards each vehicle list to the wrapped collector after removing every entry whose type is
 * HUANFU.
 */
package se.evtanor.vcc.vehicle.repository

import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.vehicle.entities.VehicleType
import vehicle.info.VehicleService as Vehicle2

internal class NonHuanfuVehicleCollector(
    private val collector: FlowCollector<List<Vehicle2>>
) : FlowCollector<List<Vehicle2>> {

    /**
     * Filtering builds a new list, so an all-HUANFU input still emits an empty list.
     */
    override suspend fun emit(value: List<Vehicle2>) = collector.emit(value.filter { it.type != VehicleType.HUANFU })
}
