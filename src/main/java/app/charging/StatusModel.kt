/*
 * Collects general vehicle status: TEM state, fuel amount and level, distance to empty, engine,
 * data sharing and sunroof state. All properties are mutable and have defaults.
 */
package app.charging

import com.galrebex.car.datasharing.domain.entity.DataSharingState
import se.evtanor.vcc.common.model.vehicle.SunroofStatus
import se.evtanor.vcc.vehicle.datastorage.State
import se.evtanor.vcc.vehicle.datastorage.TemState

data class StatusModel(
    var temState: TemState = TemState.UNKNOWN,
    var fuelAmount: Long? = null,
    var fuelAmountLevel: Long? = null,
    var distanceToEmpty: Long? = null,
    var engineState: State = State.UNKNOWN,
    var dataSharingState: DataSharingState = DataSharingState(),
    var sunroofStatus: SunroofStatus = SunroofStatus.UNKNOWN
)
