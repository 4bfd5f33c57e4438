/*
 * Holds the charging state of one model: support flags, the current ChargingState, an optional
 * time to full charge, battery data and a list of EvteRelModel locations.
 */
package app.charging

import se.evtanor.vcc.vehicle.datastorage.ChargingState

/**
 * Every property has a default, so ChargingModel() starts unsupported, in UNKNOWN state and with
 * no locations; copy() is shallow, so a copy shares the same locations list and battery object.
 */
data class ChargingModel(var isSupported: Boolean = false,
                         var isValdaDexSupported: Boolean = false,
                         var locations: MutableList<EvteRelModel> = mutableListOf(),
                         val battery: BatteryModel = BatteryModel(),
                         var state: ChargingState = ChargingState.UNKNOWN,
                         var timeToFullyCharged: Long? = null,
                         var isChargeNowSupported: Boolean = false,
                         var isChargingWithDcPower: Boolean = false,
                         var isOverrideDelayChargingSupported: Boolean = false,
                         val evteRel: String? = null,
                         var holdChargeIsDelayCharging: Boolean = false)
