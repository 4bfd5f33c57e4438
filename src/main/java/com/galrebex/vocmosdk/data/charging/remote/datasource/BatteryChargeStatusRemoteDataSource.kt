/*
 * Contract for a source that requests battery charge status remotely: the call reports only Unit
 * or an error, and the status data itself arrives through the optional UpdateHandler.
 */
package com.galrebex.vocmosdk.data.charging.remote.datasource

import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.error.BatteryChargeStatusError
import com.galrebex.vocmosdk.data.charging.model.BatteryChargeStatus

internal interface BatteryChargeStatusRemoteDataSource {

    var updateHandler: UpdateHandler?
    suspend fun getBatteryChargeStatus(): VocmoResult<Unit, BatteryChargeStatusError>

    // update
    fun interface UpdateHandler {
        fun handleIncomingBatteryChargeStatus(
            batteryChargeStatus: BatteryChargeStatus
        )
    }
}
