/*
 * Immutable status snapshot combining a TemState, an engine State, a DataSharingState and a
 * SunroofStatus with three fuel and range figures; only those Long figures may be null, so readers
 * must handle their absence.
 */
package app.device

import com.galrebex.car.datasharing.domain.entity.DataSharingState
import se.evtanor.vcc.common.model.vehicle.SunroofStatus
import se.evtanor.vcc.vehicle.datastorage.State
import se.evtanor.vcc.vehicle.datastorage.TemState

/**
 * equals and hashCode are still generated over all seven properties, and the custom toString does
 * not change them.
 */
data class Status(
    val temState: TemState,
    val fuelAmount: Long?,
    val fuelAmountLevel: Long?,
    val distanceToEmpty: Long?,
    val isEngineRunning: State,
    val dataSharingState: DataSharingState,
    val sunroofStatus: SunroofStatus
) {
    /**
     * Prints the name Status with fields in constructor order.
     */
    override fun toString(): String =
        "Status(temState=$temState, fuelAmount=$fuelAmount, fuelAmountLevel=$fuelAmountLevel, " +
            "distanceToEmpty=$distanceToEmpty, isEngineRunning=$isEngineRunning, " +
            "dataSharingState=$dataSharingState, sunroofStatus=$sunroofStatus)"
}
