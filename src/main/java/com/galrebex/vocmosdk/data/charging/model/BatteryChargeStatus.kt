package com.galrebex.vocmosdk.data.charging.model

import com.galrebex.vocmosdk.common.TimeSpan
import com.galrebex.vocmosdk.data.common.model.Id

/**
 * The data model for the battery charge status.
 */
data class BatteryChargeStatus(
    val id: Id,
    val ageInSeconds: TimeSpan,
    val batteryChargeLevel: Double,
    val estimatedDistanceToEmptyKm: Int,
    val estimatedDistanceToEmptyMiles: Double,
    val obcHandleStatus: Int,
    val chargerStatus: Int,
    val chargingType: Int,
    val estimatedChargingTime: Int,
    val cancelHoldChargeRequest: Int,
    val holdChargeRequest: Int,
    val chargeConnectorLockStatus: Int,
    val averageEnergyConsumption: Double
)
