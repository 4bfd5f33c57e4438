/*
 * Groups one car charge snapshot: level, range, plug connection, charging state and optional
 * charging and consumption details.
 */
package app.evterel

import com.galrebex.torravan.utils.Percentage
import com.galrebex.car.charge.braderel.domain.model.ChargerConnectionStatus

/**
 * Every field has a default, so ChargeStatus() yields nulls and Unspecified states.
 */
data class ChargeStatus(
    val chargeLevel: Percentage? = null,
    val estimatedRange: Range? = null,
    val chargerConnectionStatus: ChargerConnectionStatus = ChargerConnectionStatus.Unspecified,
    val chargingStatus: ChargingState = ChargingState.Unspecified,
    val chargingInfo: ChargingInfo? = null,
    val energyConsumptionInfo: EnergyConsumptionInfo? = null,
)
