/*
 * Groups the certificate byte arrays and the BLE key passed around during pairing.
 */
package com.galrebex.vocmosdk.business.pairing.entities

internal data class PairingCertificatesDto(
    val actorCertificate: ByteArray,
    val nerarFieldCertificate: ByteArray,
    val carRootCertificate: ByteArray,
    val carActorCertificate: ByteArray,
    val bleKey: ByteArray
)
