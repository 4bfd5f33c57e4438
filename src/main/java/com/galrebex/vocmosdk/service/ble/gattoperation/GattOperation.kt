package com.galrebex.vocmosdk.service.ble.gattoperation

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt

/**
 * This abstract class represents a base for a Bluetooth GATT operation.
 * @see [ReadCharacteristicOperation], [WriteCharacteristicOperation] and
 * [SetNotificationOperation] for more details.
 *
 * @param bluetoothDevice the bluetooth device.
 */
internal abstract class GattOperation(val bluetoothDevice: BluetoothDevice) {
    /**
     * Executes the GATT operation.
     *
     * @param bluetoothGatt the bluetooth GATT.
     * @return True if the operation was successfully initiated.
     */
    abstract fun execute(bluetoothGatt: BluetoothGatt): Boolean

    /**
     * If the operation has an completion callback method that gives the operation status.
     *
     * @return True if the operation has an completion callback.
     */
    abstract fun hasCompletionCallback(): Boolean
}
