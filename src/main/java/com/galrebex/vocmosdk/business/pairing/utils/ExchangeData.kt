/*
 * Typed wrappers that each hold one raw byte payload, so pairing data received from the car can be
 * passed to the certificate exchange with its kind attached.
 */
package com.galrebex.vocmosdk.business.pairing.utils

internal sealed class ExchangeData {
    abstract val payload: ByteArray

    data class CarRootCertificate(override val payload: ByteArray) : ExchangeData()

    data class CarActorCertificate(override val payload: ByteArray) : ExchangeData()

    data class ActorCertificate(override val payload: ByteArray) : ExchangeData()

    data class NearfieldCertificate(override val payload: ByteArray) : ExchangeData()

    data class CarInfo(override val payload: ByteArray) : ExchangeData()
}
