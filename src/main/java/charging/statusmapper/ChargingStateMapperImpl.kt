/*
 * Converts a charge status into a UI ChargingState, checking the connection status first and the
 * charging state only when the charger is connected. Unspecified and Disconnected connections map
 * to NotConnected, and Fault maps to Interrupted, regardless of the charging state.
 */
package charging.statusmapper

import app.evterel.ChargeStatus
import app.evterel.ChargingState as ChargingStatus
import com.galrebex.car.charge.braderel.domain.model.ChargerConnectionStatus
import com.galrebex.volvoappui.cartopview.ChargingState

internal class ChargingStateMapperImpl : ChargingStateMapper {

    override fun map(value: ChargeStatus): ChargingState =
        when (value.chargerConnectionStatus) {
            ChargerConnectionStatus.Unspecified,
            ChargerConnectionStatus.Disconnected,
            -> ChargingState.NotConnected
            ChargerConnectionStatus.Fault -> ChargingState.Interrupted
            ChargerConnectionStatus.Connected -> value.chargingStatus.toChargingState()
        }

    /**
     * Failed and NotCharging both become Interrupted, and Unavailable becomes Paused. Stopped and
     * Unspecified map to NotConnected, the same result as a missing connection.
     */
    private fun ChargingStatus.toChargingState() =
        when (this) {
            is ChargingStatus.Charging -> ChargingState.Charging
            ChargingStatus.Failed -> ChargingState.Interrupted
            ChargingStatus.Finished -> ChargingState.Charged
            ChargingStatus.NotCharging -> ChargingState.Interrupted
            is ChargingStatus.Scheduled,
            is ChargingStatus.TormeVikPaused,
            -> ChargingState.Scheduled
            ChargingStatus.Unavailable -> ChargingState.Paused
            ChargingStatus.Unspecified, ChargingStatus.Stopped -> ChargingState.NotConnected
        }
}
