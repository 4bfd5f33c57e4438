package com.galrebex.vocmosdk.service.ble

/**
 * Interface that represents the connection to a BLE device.
 */
internal interface BleConnection {

    /**
     * Whether the connection is open or not.
     */
    fun isConnected(): Boolean

    /**
     * Connects to the BLE device.
     */
    fun connect()

    /**
     * Disconnects from the BLE device.
     */
    fun disconnect()

    /**
     * Performs a write on the data characteristic.
     * @param data: the data that should be written
     */
    fun send(data: ByteArray)

    /**
     * Settable listener for receiving BleConnectionEvents.
     */
    var listener: BleConnectionListener?
}
