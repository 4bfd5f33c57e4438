/*
 * Snapshot of charging state in which only chargerConnectionStatus and chargingStatus must be
 * present; every other value, including charge level, range, power and current, may be null.
 */
package app.charge

import com.galrebex.car.charge.braderel.data.model.ChargerConnectionStatus
import com.galrebex.car.charge.braderel.data.model.ChargingStatus
import model2.Percentage

/**
 * Range keeps kilometres and miles side by side, so callers need not convert between them.
 */
data class ChargeStatus(
    val chargeLevel: Percentage?,
    val estimatedRange: Range?,
    val minutesToFullyCharged: UInt?,
    val chargerConnectionStatus: ChargerConnectionStatus,
    val chargingStatus: ChargingStatus,
    val avgEnergyConsumption: Double?,
    val avgEnergyAutomaticConsumption: Double?,
    val avgEnergyLastChargeConsumption: Double?,
    val chargingPowerWatts: Int?,
    val chargingCurrentAmps: Int?
)
