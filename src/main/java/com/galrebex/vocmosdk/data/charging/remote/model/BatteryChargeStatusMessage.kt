package com.galrebex.vocmosdk.data.charging.remote.model

/**
 * The car's battery charge status as its message carries it: the status fields are the protobuf
 * enums' numbers, unmapped.
 */
data class BatteryChargeStatusMessage(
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
    val averageEnergyConsumption: Double,
)
