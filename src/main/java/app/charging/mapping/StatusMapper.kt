package app.charging.mapping

import app.evterel.ChargeStatus
import app.ui.chargestatus.ChargingState
import com.galrebex.car.charge.braderel.domain.model.ChargerConnectionStatus
import com.galrebex.vocmosdk.common.Mapper
import app.evterel.ChargingState as ChargingStatus

/**
 * Maps a charge status to whether the car is charging and whether the battery animates for it.
 */
internal interface StatusMapper : Mapper<ChargeStatus, ChargingState> {
    override fun map(values: List<ChargeStatus>) = super.map(values)

    /**
     * Empty companion gives factory extension functions a receiver to hang on.
     */
    companion object
}

internal fun StatusMapper.Companion.create(): StatusMapper = DefaultStatusMapper()

internal class DefaultStatusMapper : StatusMapper {
    /**
     * The battery animates only while charging with the charger connected.
     */
    override fun map(value: ChargeStatus): ChargingState {
        val isCharging = value.chargingStatus is ChargingStatus.Charging
        return ChargingState(
            isCharging = isCharging,
            isAnimatingBattery = isCharging &&
                value.chargerConnectionStatus == ChargerConnectionStatus.Connected,
        )
    }
}
