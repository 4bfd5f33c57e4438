/*
 * Turns a received battery charge status message into the data-layer BatteryChargeStatus model by
 * copying the eleven message fields across unchanged by name. The id and age are not taken from
 * the message: every result gets Id.Unknown and a zero TimeSpan, so any real id or age has to be
 * set by whoever uses the result.
 */
package com.galrebex.vocmosdk.data.charging.remote.mapper

import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.common.TimeSpan
import com.galrebex.vocmosdk.data.charging.model.BatteryChargeStatus
import com.galrebex.vocmosdk.data.charging.remote.model.BatteryChargeStatusMessage
import com.galrebex.vocmosdk.data.common.model.Id

internal class BatteryChargeStatusRemoteToDataMapper :
    Mapper<BatteryChargeStatusMessage, BatteryChargeStatus> {

    /**
     * No field is checked or converted here, so units and ranges stay as the message carried them;
     * for example, the km and miles distances are each copied from the message rather than one
     * being derived from the other.
     */
    override fun map(value: BatteryChargeStatusMessage) =
        BatteryChargeStatus(
            id = Id.Unknown,
            ageInSeconds = TimeSpan(0L),
            batteryChargeLevel = value.batteryChargeLevel,
            estimatedDistanceToEmptyKm = value.estimatedDistanceToEmptyKm,
            estimatedDistanceToEmptyMiles = value.estimatedDistanceToEmptyMiles,
            obcHandleStatus = value.obcHandleStatus,
            chargerStatus = value.chargerStatus,
            chargingType = value.chargingType,
            estimatedChargingTime = value.estimatedChargingTime,
            cancelHoldChargeRequest = value.cancelHoldChargeRequest,
            holdChargeRequest = value.holdChargeRequest,
            chargeConnectorLockStatus = value.chargeConnectorLockStatus,
            averageEnergyConsumption = value.averageEnergyConsumption,
        )
}
