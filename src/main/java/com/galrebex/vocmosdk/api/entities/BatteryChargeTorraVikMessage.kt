/*
 * A sealed set of three outcomes, where only LatestLimitValue carries data, an integer limit.
 */
package com.galrebex.vocmosdk.api.entities

sealed class BatteryChargeTorraVikMessage {
    object Success : BatteryChargeTorraVikMessage()
    object Error : BatteryChargeTorraVikMessage()
    class LatestLimitValue(
        val limit: Int
    ) : BatteryChargeTorraVikMessage()

}
