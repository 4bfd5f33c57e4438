package com.galrebex.vocmosdk.service.ble.entities

import java.util.UUID

/**
 * Response data returned from a Bluetooth LE characteristic.
 * @param macAddress the connected device address.
 * @param serviceUuid the service UUID.
 * @param characteristicUuid the characteristic UUID.
 * @param data the response in form of a byte array.
 */
data class BleResponse(
    val macAddress: String,
    val serviceUuid: UUID,
    val characteristicUuid: UUID,
    val data: ByteArray?,
) {

    // The MAC address is not part of the comparison; the byte array is compared by content.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BleResponse

        if (serviceUuid != other.serviceUuid) return false
        if (characteristicUuid != other.characteristicUuid) return false
        // Two null arrays compare equal; a null array never equals a non-null one.
        if (!data.contentEquals(other.data)) return false

        return true
    }

    // Since we are overriding equals, we need to also override hashCode.
    override fun hashCode(): Int {
        var result = serviceUuid.hashCode()
        result = 31 * result + characteristicUuid.hashCode()
        // A null array hashes to 0, which matches equals treating two nulls as equal.
        result = 31 * result + (data?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints "size: null" when data is null; the MAC address is left out.
        return "Service: $serviceUuid, characteristic: $characteristicUuid, size: ${data?.size}"
    }
}
