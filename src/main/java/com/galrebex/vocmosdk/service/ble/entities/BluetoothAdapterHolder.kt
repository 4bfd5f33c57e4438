package com.galrebex.vocmosdk.service.ble.entities

import android.bluetooth.BluetoothAdapter

/**
 * Class used to localy store the state of the Bluetooth adapter.
 */
sealed class BluetoothAdapterHolder {
    /**
     * bluetoothAdapter is disconnected.
     */
    object Disconnected : BluetoothAdapterHolder()

    /**
     * bluetoothAdapter connection is in progress.
     */
    object InProgress : BluetoothAdapterHolder()

    /**
     * bluetoothAdapter is connected.
     */
    data class Connected(val bluetoothAdapter: BluetoothAdapter?) : BluetoothAdapterHolder()

    /**
     * bluetoothAdapter is connected but required permissions are missing.
     */
    object ConnectedWithNoPermissions : BluetoothAdapterHolder()

    /**
     * bluetoothAdapter is connected but location is missing.
     */
    object ConnectedWithNoLocation : BluetoothAdapterHolder()
}
