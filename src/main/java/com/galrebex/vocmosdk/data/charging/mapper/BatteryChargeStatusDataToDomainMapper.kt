/*
 * Converts the data-layer battery charge status into the domain model in a single constructor
 * call, with no checks or defaults, so every domain field comes straight from the matching data
 * field.
 */
package com.galrebex.vocmosdk.data.charging.mapper

import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.data.charging.model.BatteryChargeStatus
import com.galrebex.vocmosdk.business.charging.model.BatteryChargeStatus as DomainBatteryChargeStatus

/**
 * Maps from data model to domain model.
 */
internal class BatteryChargeStatusDataToDomainMapper :
    Mapper<BatteryChargeStatus, DomainBatteryChargeStatus> {
    /**
     * Six fields (obcHandleStatus, chargerStatus, chargingType, cancelHoldChargeRequest,
     * holdChargeRequest, chargeConnectorLockStatus) pass through constructors of the domain
     * model's nested types. The other five (batteryChargeLevel, both distance fields,
     * estimatedChargingTime, averageEnergyConsumption) are copied unchanged, so changing any data
     * field's type needs a matching change here.
     */
    override fun map(value: BatteryChargeStatus): DomainBatteryChargeStatus = DomainBatteryChargeStatus(
        batteryChargeLevel = value.batteryChargeLevel,
        estimatedDistanceToEmptyKm = value.estimatedDistanceToEmptyKm,
        estimatedDistanceToEmptyMiles = value.estimatedDistanceToEmptyMiles,
        obcHandleStatus =
            DomainBatteryChargeStatus.ObcHandleStatus(
                value.obcHandleStatus,
            ),
        chargerStatus =
            DomainBatteryChargeStatus.ChargerStatus(
                value.chargerStatus,
            ),
        chargingType = DomainBatteryChargeStatus.ChargingType(value.chargingType),
        estimatedChargingTime = value.estimatedChargingTime,
        cancelHoldChargeRequest =
            DomainBatteryChargeStatus.CancelHoldChargeRequest(
                value.cancelHoldChargeRequest,
            ),
        holdChargeRequest =
            DomainBatteryChargeStatus.HoldChargeRequest(
                value.holdChargeRequest,
            ),
        chargeConnectorLockStatus =
            DomainBatteryChargeStatus.ChargeConnectorLockStatus(
                value.chargeConnectorLockStatus,
            ),
        averageEnergyConsumption = value.averageEnergyConsumption,
    )
}
