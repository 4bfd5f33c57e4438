/*
 * Contract for turning raw PKI message bytes into a decoded message, or a failure result when
 * decoding fails.
 */
package com.galrebex.vocmosdk.configuration.enrolment.message.pki

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.configuration.enrolment.message.pki.entities.PkiMessage

internal interface PkiMessageDecoder {
    fun decodePKIMessage(payload: ByteArray): VocmoResult<PkiMessage, VocmoError>
}
