/*
 * Starts waking a remote BLE device and reports the outcome to its listener.
 */
package com.galrebex.vocmosdk.service.ble

interface BleAwakener {
    var listener: BleAwakenerListener?

    fun awakeRemote()
}
