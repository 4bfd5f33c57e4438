/*
 * Adds a Flow operator that drops vehicles whose vehicleType is HUANFU from each list the upstream
 * flow emits.
 */
package se.evtanor.vcc.vehicle.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.vehicle.entities.VehicleType
import vehicle.info.VehicleService

fun Flow<List<VehicleService>>.filterNonHuanfuVehicles(): Flow<List<VehicleService>> {
    fun isNonHuanfu(vehicleService: VehicleService): Boolean {
        return vehicleService.vehicleType != VehicleType.HUANFU
    }
    return object : Flow<List<VehicleService>> {
        override suspend fun collect(collector: FlowCollector<List<VehicleService>>) {
            this@filterNonHuanfuVehicles.collect {
                // Each upstream list produces exactly one filtered list, even an empty one, with
                // the original order kept.
                collector.emit(it.filter(::isNonHuanfu))
            }
        }
    }
}
