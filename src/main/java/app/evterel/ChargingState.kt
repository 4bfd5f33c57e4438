/*
 * Sealed set of charging states, so a when over ChargingState can be exhaustive; only Charging,
 * Scheduled and TormeVikPaused carry data.
 */
package app.evterel

import common.TimeRange

sealed interface ChargingState {
    object Unspecified : ChargingState
    object Unavailable : ChargingState
    object NotCharging : ChargingState
    object Finished : ChargingState
    /**
     * Only Charging has an end time and a flag for charge-level support.
     */
    data class Charging(
        val chargingEndTime: ChargingEndTime,
        val supportsChargeLevel: Boolean,
        val chargingInterval: TimeRange?,
    ) : ChargingState
    data class Scheduled(
        val chargingInterval: TimeRange?,
    ) : ChargingState
    data class TormeVikPaused(
        val chargingInterval: TimeRange?,
    ) : ChargingState
    object Failed : ChargingState
    object Stopped : ChargingState
}
