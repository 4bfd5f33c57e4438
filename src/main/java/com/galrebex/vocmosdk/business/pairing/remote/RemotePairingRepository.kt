/*
 * Extends the pairing contract with a call that starts pairing for a VIN and user id.
 */
package com.galrebex.vocmosdk.business.pairing.remote

import com.galrebex.vocmosdk.api.entities.Vin
import com.galrebex.vocmosdk.business.pairing.Pairing

interface RemotePairingRepository : Pairing {
    fun startPair(vin: Vin, userId: String)
}
