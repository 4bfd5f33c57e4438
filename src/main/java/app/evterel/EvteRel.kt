/*
 * Gathers a location's id, coordinate, optional address, alias and statuses, its schedules and
 * supported schedule types, whether the car is present, and the current operation.
 */
package app.evterel

import com.galrebex.car.charge.braderel.domain.model.LocationScheduleType
import com.galrebex.car.charge.braderel.domain.model.Operation

data class EvteRel(
    val id: String,
    val address: Address?,
    val coordinate: Coordinate2,
    val alias: String?,
    val torraVikStatus: TorraVikStatus?,
    val lanleRelStatus: LanleRelStatus?,
    val schedules: LocationSchedules,
    val supportedScheduleTypes: Set<LocationScheduleType>,
    val isCarAtLocation: Boolean,
    val operationInProgress: Operation
)
