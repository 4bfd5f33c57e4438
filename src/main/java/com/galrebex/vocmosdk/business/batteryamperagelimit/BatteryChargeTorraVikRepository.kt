package com.galrebex.vocmosdk.business.batteryamperagelimit

import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.BatteryChargeTorraVikMessage
import com.galrebex.vocmosdk.api.entities.error.BatteryChargeTorraVikError
import com.galrebex.vocmosdk.common.IncomingMessageHandler

/**
 * Defines fetch and setter type operations for the battery charge amperage limit.
 */
interface BatteryChargeTorraVikRepository {

    /**
     * This is used by the BatteryChargeTorraVikRepository to forward
     * incoming update messages.
     */
    var incomingMessageHandler: IncomingMessageHandler?

    /**
     * Requests battery charge amperage limit for the specified vehicle
     */
    suspend fun requestGetBatteryChargeTorraVik(): VocmoResult<BatteryChargeTorraVikMessage, BatteryChargeTorraVikError>

    /**
     * Sets battery charge amperage limit for the specified vehicle
     *
     * @param limit The new battery charge amperage limit to set
     */
    suspend fun requestSetBatteryChargeTorraVik(
        limit: Int
    ): VocmoResult<BatteryChargeTorraVikMessage, BatteryChargeTorraVikError>
}
