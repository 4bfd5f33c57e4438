/*
 * Contract for turning response bytes from the enrolment endpoint into certificates. One method
 * handles the initial two-certificate reply and one handles each renewed certificate, and each
 * returns a VocmoResult holding either the certificates or an error.
 */
package com.galrebex.vocmosdk.configuration.enrolment.message

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.configuration.enrolment.entities.PkiResponse
import com.galrebex.vocmosdk.configuration.enrolment.entities.PkiUpdateResponse

internal interface EnrolmentMessageDecoder {

    fun decodePkiMessageResponse(byteArray: ByteArray): VocmoResult<PkiResponse, VocmoError>

    fun decodePkiMessageUpdateUccResponse(byteArray: ByteArray): VocmoResult<PkiUpdateResponse, VocmoError>

    fun decodePkiMessageUpdateUsecResponse(byteArray: ByteArray): VocmoResult<PkiUpdateResponse, VocmoError>
}
