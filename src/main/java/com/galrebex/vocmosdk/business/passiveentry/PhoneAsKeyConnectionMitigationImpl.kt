/*
 * Refuses connection to any device address already among the connection history's known addresses
 * and allows all others. The history is read again on each call.
 */
package com.galrebex.vocmosdk.business.passiveentry

import com.galrebex.vocmosdk.business.ble.ConnectionHistory
import com.galrebex.vocmosdk.utils.logging.Logger

import phoneaskey.PhoneAsKeyConnectionMitigation

internal class PhoneAsKeyConnectionMitigationImpl(
        private val connectionHistory: ConnectionHistory
) : PhoneAsKeyConnectionMitigation {
    override fun allowedToConnect(deviceAddress: String): Boolean {
        val contains = connectionHistory.getKnownAddresses().contains(deviceAddress)
        Logger.V("Phone ", "Allowed to connect $deviceAddress allowed:${!contains}")
        return !contains
    }
}
