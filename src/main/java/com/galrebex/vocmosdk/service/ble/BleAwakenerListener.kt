/*
 * Receives a BleAwakener's result: the ready BleClient on success, or a failure signal.
 */
package com.galrebex.vocmosdk.service.ble

interface BleAwakenerListener {
    fun onBleAwakened(bleClient: BleClient)
    fun onFailed()
}
