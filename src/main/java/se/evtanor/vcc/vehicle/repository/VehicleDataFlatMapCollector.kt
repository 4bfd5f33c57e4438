/*
 * Emits every value from the vehicleFlow of the first vehicle with a matching VIN. If no vehicle
 * matches, it completes without emitting anything.
 */
package se.evtanor.vcc.vehicle.repository

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import vehicle.info.VehicleService

private suspend fun FlowCollector<Any?>.emitVehicleData(
    vehicles: List<VehicleService>,
    vin: Vin
) {
    val vehicle = vehicles.firstOrNull { it.vin == vin }
    val data = vehicle?.vehicleFlow ?: emptyFlow()
    emitAll(data)
}
