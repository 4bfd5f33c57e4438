/*
 * Callbacks a pairing session uses to report success with vehicle data or failure, to hand over
 * frames to send, and to show a shared secret or report it declined.
 */
package com.galrebex.vocmosdk.business.pairing.utils

import com.galrebex.vocmosdk.api.entities.PairingInfo
import com.galrebex.vocmosdk.api.entities.error.PairingError
import com.galrebex.vocmosdk.business.vehicle.entities.VehicleData
import com.galrebex.vocmosdk.utils.vocframe.VocFrame

internal interface PairingSessionListener {
    fun onPairingSuccess(vehicleData: VehicleData)
    fun onPairingFailed(pairingError: PairingError)
    fun onSend(vocFrame: VocFrame)
    fun onDisplaySharedSecret(sharedSecret: String, pairingInfo: PairingInfo)
    fun onSharedSecretDeclined()
}
