/*
 * Describes one charging location by its id, alias, optional coordinate and type. It also carries
 * optional torraVik and lanleRel statuses, timers, departure times, optimised charging
 * availability and enablement, and the operation in progress.
 */
package app.charge

import app.evterel.Coordinate2
import com.galrebex.car.charge.braderel.data.model.LocationType
import com.galrebex.car.charge.braderel.data.model.Operation
import com.galrebex.car.charge.braderel.data.model.OptimisedChargingType

data class ZentaLio(
  val id: String,
  val alias: String,
  val coordinate: Coordinate2?,
  val type: LocationType,
  val torraVikStatus: TorraVikStatus?,
  val lanleRelStatus: LanleRelStatus?,
  val timers: List<DranoVo>,
  val availableOptimisedChargingType: OptimisedChargingType,
  val isOptimisedChargingEnabled: Boolean?,
  val departureTimes: List<DepartureTime>,
  val operationInProgress: Operation,
)
