/*
 * Writes a byte array to one characteristic on the given GATT connection. It finds the
 * characteristic through its service and stores the data on it. It picks write-without-response
 * when the characteristic's properties allow it, and otherwise a write with response. It returns
 * whether the write was started, and a GATT callback reports completion.
 */
package com.galrebex.vocmosdk.service.ble.gattoperation

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import com.galrebex.vocmosdk.utils.extensions.getTag
import com.galrebex.vocmosdk.utils.logging.Logger
import java.util.UUID

/**
 * This class represents a Bluetooth GATT write operation.
 *
 * @param characteristicUuid of the characteristic UUID to write.
 * @param serviceUUID of the service UUID that the characteristic resides in.
 * @param bluetoothDevice of a Bluetooth device.
 * @param data the bytes to write.
 */
internal class WriteCharacteristicOperation(
    val characteristicUuid: UUID,
    val serviceUUID: UUID,
    bluetoothDevice: BluetoothDevice,
    val data: ByteArray,
) : GattOperation(bluetoothDevice) {

    private val tag = getTag(this)

    override fun execute(
        bluetoothGatt: BluetoothGatt,
    ): Boolean {
        // The byte count is logged before the lookup, so it appears even when the characteristic
        // is not found.
        Logger.instance.debug(
            "WriteRawCharacteristicOperation",
            "Writing ${data.size}",
        )

        var characteristic: BluetoothGattCharacteristic? = null
        val service = bluetoothGatt.getService(serviceUUID)
        if (service != null) {
            characteristic = service.getCharacteristic(characteristicUuid)
        }

        if (characteristic == null) {
            Logger.instance.error(
                tag,
                "Could not find characteristic $characteristicUuid for service $serviceUUID",
            )
            return false
        }

        // The bytes travel on the characteristic object itself, so they must be assigned before
        // writeCharacteristic is called.
        characteristic.value = data

        val properties = characteristic.properties
        characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
        // Infix and binds tighter than !=, so this tests (properties and
        // PROPERTY_WRITE_NO_RESPONSE) != 0; for example, properties 0x0C (WRITE_NO_RESPONSE 0x04
        // plus WRITE 0x08) select no-response, while 0x08 alone selects WRITE_TYPE_DEFAULT.
        if (properties and BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE != 0) {
            characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
        } else {
            characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
        }

        if (characteristic.writeType == BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE) {
            Logger.instance.verbose(tag, "Writing NO response to char: " + characteristic.uuid)
        } else if (characteristic.writeType == BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT) {
            Logger.instance.verbose(tag, "Writing WITH response to char: " + characteristic.uuid)
        } else {
            Logger.instance.verbose(tag, "UNKNOWN")
        }

        // The result only says whether Android queued the write; success or failure comes later
        // through the GATT callback.
        return bluetoothGatt.writeCharacteristic(characteristic)
    }

    override fun hasCompletionCallback(): Boolean {
        return true
    }
}
