package com.galrebex.vocmosdk.service.ble.gattoperation

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import com.galrebex.vocmosdk.utils.extensions.getTag
import com.galrebex.vocmosdk.utils.logging.Logger
import java.util.UUID

/**
 * This class represents a Bluetooth GATT read operation.
 *
 * @param characteristicUuid the characteristic UUID to read.
 * @param serviceUuid the service UUID that the characteristic resides in.
 * @param bluetoothDevice a Bluetooth device.
 */
internal class ReadCharacteristicOperation(
    val characteristicUuid: UUID,
    val serviceUuid: UUID,
    bluetoothDevice: BluetoothDevice,
) : GattOperation(bluetoothDevice) {

    private val tag = getTag(this)

    override fun execute(bluetoothGatt: BluetoothGatt): Boolean {
        val service = bluetoothGatt.getService(serviceUuid)
        // A missing service or characteristic fails before any GATT request is made.
        if (service == null) {
            Logger.E(tag, "Could not find service with id  $serviceUuid)")
            return false
        }

        val characteristic = service.getCharacteristic(characteristicUuid)
        if (characteristic == null) {
            Logger.E(tag, "Could not find characteristic with id  $characteristicUuid")
            return false
        }

        // False means the read could not be started; the value arrives later through the GATT
        // callback's characteristic-read event.
        return bluetoothGatt.readCharacteristic(characteristic)
    }

    override fun hasCompletionCallback(): Boolean {
        return true
    }
}
