/*
 * Enables change updates from one characteristic by looking it up on the given GATT connection,
 * turning on local delivery and then writing the enable value into its descriptor named by
 * BleConfig.clientCharacteristicDescriptor. The notify property is used when present, otherwise
 * indicate. It returns false when the service, characteristic or descriptor is missing or the
 * characteristic supports neither property. Otherwise it returns whether the descriptor write was
 * started.
 */
package com.galrebex.vocmosdk.service.ble.gattoperation

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import com.galrebex.vocmosdk.service.ble.BleConfig
import com.galrebex.vocmosdk.utils.extensions.getTag
import com.galrebex.vocmosdk.utils.logging.Logger
import java.util.UUID

/**
 *  This class represents a Bluetooth GATT notification/indication set operation.
 *
 *  @param characteristicUuid the characteristic UUID to set notification for.
 *  @param serviceUuid the service UUID that the characteristic pertains to.
 *  @param bluetoothDevice a Bluetooth device.
 */
internal class SetNotificationOperation(
    val characteristicUuid: UUID,
    val serviceUuid: UUID,
    bluetoothDevice: BluetoothDevice,
) : GattOperation(bluetoothDevice) {

    private val tag: String = getTag(this)

    override fun execute(bluetoothGatt: BluetoothGatt): Boolean {
        var characteristic: BluetoothGattCharacteristic? = null

        // A missing service leaves characteristic null, so both lookup failures end in the single
        // error branch below.
        val service = bluetoothGatt.getService(serviceUuid)
        if (service != null) {
            characteristic = service.getCharacteristic(characteristicUuid)
        }

        if (characteristic == null) {
            Logger.instance.error(
                tag,
                "Could not find characteristic $characteristicUuid for service $serviceUuid",
            )
            return false
        }

        // This turns on delivery on the Android side only; the remote device sends updates once
        // the descriptor write below succeeds.
        bluetoothGatt.setCharacteristicNotification(characteristic, true)

        val clientCharacteristicDescriptorUUID = BleConfig.clientCharacteristicDescriptor
        val descriptor = characteristic.getDescriptor(clientCharacteristicDescriptorUUID)

        if (descriptor == null) {
            Logger.instance.error(
                tag,
                "Could not find descriptor $clientCharacteristicDescriptorUUID for characteristic $characteristicUuid",
            )
            return false
        }
        // Each property bit is tested on its own, and notify is checked first, so properties 0x30
        // (NOTIFY 0x10 plus INDICATE 0x20) select ENABLE_NOTIFICATION_VALUE.
        val isNotification = (characteristic.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0
        val isIndication = (characteristic.properties and BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0
        var value: ByteArray? = null
        if (isNotification) {
            Logger.instance.verbose(tag, "Enabling notification")
            value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
        } else if (isIndication) {
            Logger.instance.verbose(tag, "Enabling indication")
            value = BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
        }

        if (value == null) {
            Logger.instance.error(
                tag,
                "Notification/indication is not allowed for characteristic $characteristicUuid",
            )
            return false
        }

        // The value must be set on the descriptor object before writeDescriptor, which sends it;
        // the Boolean only reports that the write began, and its outcome arrives through the GATT
        // callback, which is why hasCompletionCallback returns true.
        descriptor.value = value
        return bluetoothGatt.writeDescriptor(descriptor)
    }

    override fun hasCompletionCallback(): Boolean {
        return true
    }
}
