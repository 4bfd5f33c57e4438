/*
 * Holds a vehicle's VIN, ECU name and BLE key, overriding the data-class equality so two instances
 * match when their key bytes match.
 */
package com.galrebex.vocmosdk.business.pairing.entities

internal data class CarInfo(
    val vin: String,
    val ecuName: String,
    val bleKey: ByteArray,
) {
    // The key is compared by content, not by array reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CarInfo

        if (vin != other.vin) return false
        if (ecuName != other.ecuName) return false
        if (!bleKey.contentEquals(other.bleKey)) return false

        return true
    }

    /**
     * Combines all three fields with multiplier 31, using the key's content hash so equal
     * instances hash alike; changing the key bytes later changes the hash.
     */
    override fun hashCode(): Int {
        var result = vin.hashCode()
        result = 31 * result + ecuName.hashCode()
        result = 31 * result + bleKey.contentHashCode()
        return result
    }
}
