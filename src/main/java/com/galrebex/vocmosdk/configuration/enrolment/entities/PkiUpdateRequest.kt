/*
 * Single-key counterpart of PkiRequest: one VocKeyPair plus a raw byte payload.
 */
package com.galrebex.vocmosdk.configuration.enrolment.entities

data class PkiUpdateRequest(val keyPair: VocKeyPair, val payload: ByteArray)
