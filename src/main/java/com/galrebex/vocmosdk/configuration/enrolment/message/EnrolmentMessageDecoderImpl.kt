/*
 * Decodes enrolment replies and picks out certificates by the request ids used when composing the
 * requests: 2 for UCC and 1 for USEC. Each method passes the bytes to pkiMessageDecoder. In
 * mapBoth's success branch it looks the ids up among certResponses, runs enrolmentValidator on
 * what it finds and wraps the certificate in CertificateDto. A decoder failure is passed on with a
 * context message appended through the plus operator.
 */
package com.galrebex.vocmosdk.configuration.enrolment.message

import com.galrebex.vocmo.djinni.CertificateDto
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoErrorImpl
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.common.mapBoth
import com.galrebex.vocmosdk.api.common.plus
import com.galrebex.vocmosdk.configuration.enrolment.entities.PkiResponse
import com.galrebex.vocmosdk.configuration.enrolment.entities.PkiUpdateResponse
import com.galrebex.vocmosdk.configuration.enrolment.message.EnrolmentConfig.CERT_ID_UCC
import com.galrebex.vocmosdk.configuration.enrolment.message.EnrolmentConfig.CERT_ID_USEC
import com.galrebex.vocmosdk.configuration.enrolment.message.pki.PkiMessageDecoder

internal class EnrolmentMessageDecoderImpl(
    private val pkiMessageDecoder: PkiMessageDecoder,
    private val enrolmentValidator: EnrolmentValidator
) : EnrolmentMessageDecoder {

    /**
     * Needs both ids present; if either is missing, the result is one combined error that does not
     * say which one is absent. find takes the first response with a given id, so later duplicates
     * and responses with other ids are ignored.
     */
    override fun decodePkiMessageResponse(byteArray: ByteArray):
        VocmoResult<PkiResponse, VocmoError> {
        return pkiMessageDecoder
            .decodePKIMessage(byteArray)
            .mapBoth(
                success = { pkiMessage ->

                    val uccCert =
                        pkiMessage.certResponses.find { it.certReqId == CERT_ID_UCC }
                    val usecCert =
                        pkiMessage.certResponses.find { it.certReqId == CERT_ID_USEC }

                    if (uccCert == null || usecCert == null) {
                        VocmoResult.Failure(
                            error =
                            VocmoErrorImpl(
                                "Missing UCC or USEC in PKIResponse",
                                null
                            )
                        )
                    } else {
                        // This bare return exits decodePkiMessageResponse itself, which the
                        // compiler allows only because mapBoth is inline; the outcome is the same
                        // as yielding this failure from the lambda. USEC is checked first, so when
                        // both certificates are invalid the error names USEC.
                        if (!enrolmentValidator.isValid(usecCert)) {
                            return VocmoResult.Failure(
                                error = VocmoErrorImpl(
                                    "Decoded USEC is invalid",
                                    null
                                )
                            )
                        }

                        if (!enrolmentValidator.isValid(uccCert)) {
                            return VocmoResult.Failure(
                                error = VocmoErrorImpl(
                                    "Decoded UCC is invalid",
                                    null
                                )
                            )
                        }

                        // Reached only when both certificates are present and both pass
                        // validation.
                        VocmoResult.Success(
                            PkiResponse(
                                ucc = CertificateDto(uccCert.certificate),
                                usec = CertificateDto(usecCert.certificate)
                            )
                        )
                    }
                },

                failure = {
                    VocmoResult.Failure(
                        it + "Could not decode pki message"
                    )
                }
            )
    }

    /**
     * Needs a response with id 2; any USEC response in the same message is ignored. Unlike
     * decodePkiMessageResponse it uses if/else expressions instead of early returns, with the same
     * effect.
     */
    override fun decodePkiMessageUpdateUccResponse(byteArray: ByteArray): VocmoResult<PkiUpdateResponse, VocmoError> {
        return pkiMessageDecoder
            .decodePKIMessage(byteArray)
            .mapBoth(
                success = { pkiMessage ->

                    val uccCert = pkiMessage.certResponses.find { it.certReqId == CERT_ID_UCC }

                    if (uccCert == null) {
                        VocmoResult.Failure(
                            error =
                            VocmoErrorImpl(
                                "Missing UCC in PKIUpdateResponse",
                                null
                            )
                        )
                    } else {
                        // Only a validated certificate reaches PkiUpdateResponse; otherwise the
                        // result is this failure.
                        if (!enrolmentValidator.isValid(uccCert)) {
                            VocmoResult.Failure(
                                error =
                                VocmoErrorImpl(
                                    "Decoded UCC is invalid in PKIUpdate",
                                    null
                                )
                            )
                        } else {
                            VocmoResult.Success(
                                PkiUpdateResponse(CertificateDto(uccCert.certificate))
                            )
                        }
                    }
                },

                failure = {
                    VocmoResult.Failure(
                        it + "Could not decode pki Update message for Ucc"
                    )
                }
            )
    }

    /**
     * Mirrors the UCC update decoder for id 1, the request id that composePkiUpdateMessage uses
     * when renewing USEC.
     */
    override fun decodePkiMessageUpdateUsecResponse(byteArray: ByteArray): VocmoResult<PkiUpdateResponse, VocmoError> {
        return pkiMessageDecoder
            .decodePKIMessage(byteArray)
            .mapBoth(
                success = { pkiMessage ->

                    val usecCert =
                        pkiMessage.certResponses.find { it.certReqId == CERT_ID_USEC }

                    if (usecCert == null) {
                        VocmoResult.Failure(
                            error =
                            VocmoErrorImpl(
                                "Missing USEC in PKIUpdateResponse",
                                null
                            )
                        )
                    } else {
                        if (!enrolmentValidator.isValid(usecCert)) {
                            VocmoResult.Failure(
                                error =
                                VocmoErrorImpl(
                                    "Decoded USEC is invalid",
                                    null
                                )
                            )
                        } else {
                            // Reached only when the response with id 1 exists and passes
                            // validation.
                            VocmoResult.Success(
                                PkiUpdateResponse(CertificateDto(usecCert.certificate))
                            )
                        }
                    }
                },

                failure = {
                    VocmoResult.Failure(
                        it + "Could not decode pki Update message for Usec"
                    )
                }
            )
    }
}
