/*
 * One reply entry: request id, DER certificate bytes, status.
 */
package com.galrebex.vocmosdk.configuration.enrolment.message.pki.entities

data class CertResponse(
    val certReqId: Long,
    val certificate: ByteArray,
    val pkiStatus: PkiStatus) { }
