/*
 * Decoded PKI reply holding its certificate responses in received order.
 */
package com.galrebex.vocmosdk.configuration.enrolment.message.pki.entities

internal data class PkiMessage(val certResponses: List<CertResponse>)
