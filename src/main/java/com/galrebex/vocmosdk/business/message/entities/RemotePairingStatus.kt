/*
 * Represents the state of a remote pairing for one vehicle, keyed by VIN: initiated, finished, or
 * stopped with a StopReason.
 */
package com.galrebex.vocmosdk.business.message.entities

sealed class RemotePairingStatus {
    abstract val vin: String

    data class Initiated(override val vin: String) : RemotePairingStatus()

    data class Finished(override val vin: String) : RemotePairingStatus()

    data class Stopped(
        override val vin: String,
        val stopReason: StopReason
    ) : RemotePairingStatus()
}
