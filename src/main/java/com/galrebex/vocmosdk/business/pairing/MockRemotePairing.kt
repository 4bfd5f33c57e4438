/*
 * Implements RemotePairingRepository with empty bodies, so no pairing work is done. startPair only
 * passes a fixed message to Logger.E.
 */
package com.galrebex.vocmosdk.business.pairing

import com.galrebex.vocmosdk.api.entities.Vin
import com.galrebex.vocmosdk.business.pairing.remote.RemotePairingRepository
import com.galrebex.vocmosdk.utils.logging.Logger

internal class MockRemotePairing: RemotePairingRepository {
    /**
     * The listener is discarded, so no PairingListener callback ever fires from this class.
     */
    override fun setListener(pairingListener: Pairing.PairingListener) {}

    override fun startPair(vin: Vin, userId: String) {
        Logger.E("REMOTE PAIRING", "Mocking remote pairing")
    }

    override fun stopPair() {}

    override fun acceptSharedKey(accepted: Boolean) {}

}
