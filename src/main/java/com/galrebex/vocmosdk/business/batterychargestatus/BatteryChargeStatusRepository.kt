/*
 * Declares a suspending battery charge status request that yields either the status message or a
 * typed error, plus a settable handler for unsolicited updates.
 */
package com.galrebex.vocmosdk.business.batterychargestatus

import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.BatteryChargeStatusMessage
import com.galrebex.vocmosdk.api.entities.error.BatteryChargeStatusError
import com.galrebex.vocmosdk.common.IncomingMessageHandler

internal interface BatteryChargeStatusRepository {
    var batteryChargeStatusUpdateHandler: IncomingMessageHandler?

    suspend fun requestBatteryChargeStatus(): VocmoResult<BatteryChargeStatusMessage, BatteryChargeStatusError>
}
