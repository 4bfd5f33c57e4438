/*
 * Carries the ucc and usec key pairs alongside a raw byte payload.
 */
package com.galrebex.vocmosdk.configuration.enrolment.entities

data class PkiRequest(
    val uccKeyPair: VocKeyPair,
    val usecKeyPair: VocKeyPair,
    val payload: ByteArray,
)
