/*
 * Holds one parsed beacon sighting: the device plus its raw major and minor byte arrays, with
 * equality and hashing based on array contents.
 */
package com.galrebex.vocmosdk.utils.beacon.api.entities

import android.bluetooth.BluetoothDevice

internal data class BeaconScanResult(
    val bluetoothDevice: BluetoothDevice,
    val majorBytes: ByteArray,
    val minorBytes: ByteArray
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BeaconScanResult

        if (bluetoothDevice != other.bluetoothDevice) return false
        // Arrays compare by reference by default, so contentEquals is needed for two results with
        // the same bytes to be equal.
        if (!majorBytes.contentEquals(other.majorBytes)) return false
        if (!minorBytes.contentEquals(other.minorBytes)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bluetoothDevice.hashCode()
        result = 31 * result + majorBytes.contentHashCode()
        result = 31 * result + minorBytes.contentHashCode()
        return result
    }
}
