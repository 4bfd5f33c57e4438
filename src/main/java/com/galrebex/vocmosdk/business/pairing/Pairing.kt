/*
 * Defines the control calls shared by pairing implementations and the listener through which they
 * report results.
 */
package com.galrebex.vocmosdk.business.pairing

import com.galrebex.vocmosdk.api.entities.PairingInfo
import com.galrebex.vocmosdk.api.entities.error.PairingError
import com.galrebex.vocmosdk.business.vehicle.entities.VehicleData

interface Pairing {
    fun setListener(pairingListener: PairingListener)

    fun stopPair()

    fun acceptSharedKey(accepted: Boolean)

    /**
     * Results come back through these callbacks, not as return values of the calls above.
     */
    interface PairingListener {
        fun onPairingFailed(pairingError: PairingError)

        fun onPairingSuccess(vehicleData: VehicleData)

        // The shared secret is shown to the user, and acceptSharedKey reports whether they
        // accepted it.
        fun onDisplaySharedSecret(sharedSecret: String, pairingInfo: PairingInfo?)

        fun onSharedSecretDeclined()
    }
}
