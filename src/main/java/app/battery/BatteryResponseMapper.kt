/*
 * Turns a battery state response into a ChargeStatus by giving each ChargeStatus field its own
 * private extension on the response, all of which read the nested battery message. Optional
 * numeric fields go through a presence check first, so a value the message never set comes out as
 * null rather than as the field's default, and a caller can tell "not reported" from zero. Enum
 * fields are matched case by case, with anything not listed falling to Unspecified. The mapper
 * keeps no state, so one instance can serve every call.
 */
package app.battery

import app.charge.ChargeStatus
import app.charge.Range
import model2.Percentage
import com.galrebex.car.charge.braderel.data.model.ChargerConnectionStatus
import com.galrebex.car.charge.braderel.data.model.ChargingStatus
import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.battery.Battery
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.battery.GetBatteryResponse
import utils.conversion.intToPositiveInt
import utils.conversion.toFuelPercentage

internal class BatteryResponseMapper : BatteryResponseConverter {
    /**
     * Each constructor argument comes from an independent read of the response, so the order of
     * these calls does not matter and no field depends on another.
     */
    override fun map(value: GetBatteryResponse): ChargeStatus =
        ChargeStatus(
            chargeLevel = value.mapBatteryChargeLevel(),
            estimatedRange = value.mapEstimatedRange(),
            minutesToFullyCharged = value.mapEstimatedChargingTimeToFull(),
            chargerConnectionStatus = value.mapChargerConnectionStatus(),
            chargingStatus = value.mapChargingStatus(),
            avgEnergyConsumption = value.mapAverageConsumption(),
            avgEnergyAutomaticConsumption = value.mapAverageConsumptionAutomatic(),
            avgEnergyLastChargeConsumption = value.mapAverageConsumptionSinceCharge(),
            chargingPowerWatts = value.mapChargingPower(),
            chargingCurrentAmps = value.mapChargingCurrent(),
        )

    /**
     * The three average-consumption readers share one pattern: takeIf keeps the battery only when
     * its has-check passes, so an absent figure maps to null instead of 0.0.
     */
    private fun GetBatteryResponse.mapAverageConsumptionAutomatic(): Double? {
        return battery.takeIf {
            it.hasAverageEnergyConsumptionKwhPer100KmAutomatic()
        }?.averageEnergyConsumptionKwhPer100KmAutomatic
    }

    private fun GetBatteryResponse.mapAverageConsumption(): Double? {
        return battery.takeIf {
            it.hasAverageEnergyConsumptionKwhPer100Km()
        }?.averageEnergyConsumptionKwhPer100Km
    }

    private fun GetBatteryResponse.mapAverageConsumptionSinceCharge(): Double? {
        return battery.takeIf {
            it.hasAverageEnergyConsumptionKwhPer100KmSinceCharge()
        }?.averageEnergyConsumptionKwhPer100KmSinceCharge
    }

    /**
     * The raw percentage is passed to toFuelPercentage only when present; an unset level yields
     * null without calling it.
     */
    private fun GetBatteryResponse.mapBatteryChargeLevel(): Percentage? =
        battery.takeIf {
            it.hasBatteryChargeLevelPercentage()
        }?.batteryChargeLevelPercentage?.toFuelPercentage()

    /**
     * Connection status is never null: any value outside the three listed cases, including unknown
     * or unset ones, becomes Unspecified.
     */
    private fun GetBatteryResponse.mapChargerConnectionStatus(): ChargerConnectionStatus =
        when (battery.chargerConnectionStatus) {
            Battery.ChargerConnectionStatus.CHARGER_CONNECTION_STATUS_DISCONNECTED ->
                ChargerConnectionStatus.Disconnected
            Battery.ChargerConnectionStatus.CHARGER_CONNECTION_STATUS_CONNECTED ->
                ChargerConnectionStatus.Connected
            Battery.ChargerConnectionStatus.CHARGER_CONNECTION_STATUS_FAULT,
            -> ChargerConnectionStatus.Fault
            else -> ChargerConnectionStatus.Unspecified
        }

    private fun GetBatteryResponse.mapChargingCurrent(): Int? =
        battery.takeIf {
            it.hasChargingCurrentAmps()
        }?.chargingCurrentAmps

    private fun GetBatteryResponse.mapChargingPower(): Int? =
        battery.takeIf {
            it.hasChargingPowerWatts()
        }?.chargingPowerWatts

    private fun GetBatteryResponse.mapChargingStatus(): ChargingStatus =
        when (battery.chargingStatus) {
            Battery.ChargingStatus.CHARGING_STATUS_IDLE -> ChargingStatus.Idle
            Battery.ChargingStatus.CHARGING_STATUS_CHARGING -> ChargingStatus.Charging
            Battery.ChargingStatus.CHARGING_STATUS_DISCHARGING -> ChargingStatus.Discharging
            // Both smart-charging states, active and paused, map to the TormeVik pair of states.
            Battery.ChargingStatus.CHARGING_STATUS_SMART_CHARGING -> ChargingStatus.TormeVik
            Battery.ChargingStatus.CHARGING_STATUS_DONE -> ChargingStatus.Done
            Battery.ChargingStatus.CHARGING_STATUS_ERROR -> ChargingStatus.Error
            Battery.ChargingStatus.CHARGING_STATUS_SCHEDULED -> ChargingStatus.Scheduled
            Battery.ChargingStatus.CHARGING_STATUS_SMART_CHARGING_PAUSED -> ChargingStatus.TormeVikPaused
            else -> ChargingStatus.Unspecified
        }

    private fun GetBatteryResponse.mapEstimatedChargingTimeToFull(): UInt? =
        battery.takeIf {
            it.hasEstimatedChargingTimeToFullMinutes()
        }?.estimatedChargingTimeToFullMinutes?.intToPositiveInt()?.toUInt()

    /**
     * A Range is built only when both km and miles are set, with km passed first; if either is
     * missing the whole range is null, so km set to 300 with miles unset gives null, not a
     * half-filled Range.
     */
    private fun GetBatteryResponse.mapEstimatedRange(): Range? =
        battery.takeIf {
            it.hasEstimatedDistanceToEmptyKm() && it.hasEstimatedDistanceToEmptyMiles()
        }?.let { Range(it.estimatedDistanceToEmptyKm.intToPositiveInt(), it.estimatedDistanceToEmptyMiles.intToPositiveInt()) }
}
