/*
 * Closed set of pairing targets, carrying either BLE PairingInfo or a vin string.
 */
package com.galrebex.vocmosdk.api.entities

public sealed class Pairable {
    public data class BLE(val vehicleInfo: PairingInfo.BLE) : Pairable()
    public data class MQTT(val vin: String) : Pairable()
}
