/*
 * Sealed pairing details in which every variant exposes an advertisingId; only the BLE variant
 * also carries a MacAddress.
 */
package com.galrebex.vocmosdk.api.entities

public sealed class PairingInfo {

    public abstract val advertisingId: String

    public data class BLE(
        override val advertisingId: String,
        val macAddress: MacAddress
    ) : PairingInfo()

    public data class MQTT(override val advertisingId: String) : PairingInfo()
}
