/*
 * Supplies Bluetooth adapter state as a stream of holder updates.
 */
package com.galrebex.vocmosdk.service.ble

import com.galrebex.vocmosdk.service.ble.entities.BluetoothAdapterHolder

import kotlinx.coroutines.channels.ReceiveChannel

interface BluetoothAdapterProvider {
    /**
     * Repeated invocations return the same channel.
     */
    fun subscribe(): ReceiveChannel<BluetoothAdapterHolder>
    /**
     * Stops the updates started by subscribe.
     */
    fun unSubscribe()
}
