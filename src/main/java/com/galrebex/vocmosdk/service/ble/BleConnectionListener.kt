package com.galrebex.vocmosdk.service.ble

import com.galrebex.vocmosdk.api.common.VocmoError

/**
 * Errors and data share the name onReceived. The argument type decides which one is called.
 */
interface BleConnectionListener {
    /**
     * Called when remote device gets connected
     */
    fun onBleConnectionConnected()

    /**
     * Called when remote device gets disconnected
     */
    fun onBleConnectionDisconnected()

    /*
     * Called when an error occur
     */
    fun onReceived(error: VocmoError)

    /*
     * Called when data received
     */
    fun onReceived(data: ByteArray)
}
