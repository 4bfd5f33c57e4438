package com.galrebex.vocmosdk.business.message.protobuf.rvs

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.common.Sendable

/**
 * Builds the get and set requests for the battery charge amperage limit.
 * RemoteVehicleServicesComposer inherits both, so callers of that interface can use them too.
 */
interface BatteryChargeAmperageServices {
    /**
     * Create sendable that can be used to initiate retrieval of battery charge amperage limit
     *
     * @return Sendable message
     */
    fun composeGetBatteryChargeTorraVikRequest(): VocmoResult<Sendable, VocmoError>

    /**
     * Create sendable that can be used to initiate updating of battery charge amperage limit
     *
     * @return Sendable message
     */
    fun composeSetBatteryChargeTorraVikRequest(limit: Int): VocmoResult<Sendable, VocmoError>
}
