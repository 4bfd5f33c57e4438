/*
 * Runs the two certificate enrolment exchanges over HTTP. Each public method has the composer
 * build a PKI message plus local key pairs, posts the payload through EnrolmentApi to a URL made
 * by appending a fixed suffix to the caller's enrolment URL, and on a successful non-null body
 * hands the bytes to a private decode step. The decode steps call the decoder, pair each
 * certificate with a Node from getSki, and attach the key pairs kept from composition. HTTP
 * errors, decode errors and thrown exceptions all come back as Failure.
 */
package com.galrebex.vocmosdk.configuration.enrolment

import com.galrebex.vocmo.djinni.CertificateApi
import com.galrebex.vocmo.djinni.CertificateDto
import com.galrebex.vocmosdk.api.VocmoEnvironment
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoEx
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.common.VocmoResult.Failure
import com.galrebex.vocmosdk.api.common.VocmoResult.Success
import com.galrebex.vocmosdk.api.common.plus
import com.galrebex.vocmosdk.common.Node
import com.galrebex.vocmosdk.configuration.enrolment.entities.EnrolmentCertificateSigningRequestInfo
import com.galrebex.vocmosdk.configuration.enrolment.entities.EnrolmentResponse
import com.galrebex.vocmosdk.configuration.enrolment.entities.EnrolmentUpdateResponse
import com.galrebex.vocmosdk.configuration.enrolment.entities.VocKeyPair
import com.galrebex.vocmosdk.configuration.enrolment.http.EnrolmentApi
import com.galrebex.vocmosdk.configuration.enrolment.message.EnrolmentMessageComposer
import com.galrebex.vocmosdk.configuration.enrolment.message.EnrolmentMessageDecoder
import com.galrebex.vocmosdk.service.http.entities.HttpError
import com.galrebex.vocmosdk.utils.di.VocmoKoinComponent
import com.galrebex.vocmosdk.utils.keypair.VocKeyPairUtils.Algorithm
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

/**
 * Collaborators come through the constructor, while CertificateApi is resolved from Koin through
 * VocmoKoinComponent each time getSki runs.
 */
internal class EnrolmentImpl(
    private val certificateSigningRequestInfo: EnrolmentCertificateSigningRequestInfo,
    private val enrolmentApi: EnrolmentApi,
    private val enrolmentMessageDecoder: EnrolmentMessageDecoder,
    private val enrolmentMessageComposer: EnrolmentMessageComposer
) : Enrolment, VocmoKoinComponent {

    /**
     * Reads the whole body into memory with bytes(); the key pairs are the ones generated for the
     * request, not taken from the reply.
     */
    private fun decodeResponse(
        response: ResponseBody,
        keyPairUcc: VocKeyPair,
        keyPairUsec: VocKeyPair
    ): VocmoResult<EnrolmentResponse, VocmoError> {
        return when (
            val result = enrolmentMessageDecoder.decodePkiMessageResponse(response.bytes())) {
            is Success -> {
                val uccNode = getSki(result.value.ucc)
                val usecNode = getSki(result.value.usec)
                // Each certificate is stored as a pair of its Node and its DTO.
                Success(
                    EnrolmentResponse(
                        ucc = uccNode to result.value.ucc,
                        usec = usecNode to result.value.usec,
                        uccKeyPair = keyPairUcc,
                        usecKeyPair = keyPairUsec
                    )
                )
            }
            is Failure -> {
                // The decoder's error is kept and combined with this message through the plus
                // operator, so the original cause still travels with the Failure.
                Failure(result.error + "Could not decode pki message")
            }
        }
    }

    private fun decodeUpdateResponse(
        response: ResponseBody,
        keyPair: VocKeyPair,
        algorithm: Algorithm
    ): VocmoResult<EnrolmentUpdateResponse, VocmoError> {
        // Algorithm picks the decoder: RSA goes through the UCC decoder and every other algorithm
        // through the USEC decoder, so any new Algorithm value lands on the USEC path.
        return when (
            val result =
                if (algorithm == Algorithm.RSA) {
                    enrolmentMessageDecoder.decodePkiMessageUpdateUccResponse(response.bytes())
                } else {
                    enrolmentMessageDecoder.decodePkiMessageUpdateUsecResponse(response.bytes())
                }
        ) {
            is Success -> {
                val ski = getSki(result.value.certificate)

                Success(
                    EnrolmentUpdateResponse(
                        ski to result.value.certificate,
                        keyPair
                    )
                )
            }
            is Failure -> {
                Failure(result.error + "Could not decode pki update message")
            }
        }
    }

    /**
     * Asks Koin for a CertificateApi with an empty parameter list on every call and wraps its
     * subjectKeyIdentifier in a Node.
     */
    private fun getSki(dto: CertificateDto): Node {
        val ski =
            get<CertificateApi> { parametersOf() }.subjectKeyIdentifier
        return Node(ski)
    }

    override suspend fun performEnrolment(
        volvoId: String,
        enrolmentUrl: String,
        environment: VocmoEnvironment
    ): VocmoResult<EnrolmentResponse, VocmoError> {
        // Composition runs before the try, so an exception from the composer reaches the caller
        // instead of becoming a Failure; its key pairs are captured here so decodeResponse can
        // return them.
        val pkiRequest = enrolmentMessageComposer.composePkiMessage(certificateSigningRequestInfo, volvoId)
        val keyPairUcc = pkiRequest.uccKeyPair
        val keyPairUsec = pkiRequest.usecKeyPair
        // A null media type means the body carries no Content-Type of its own.
        val requestBody =
            RequestBody.create(null, pkiRequest.payload)
        // The suffix is appended as-is, so enrolmentUrl must end with its own separator: a base
        // ending in "/enrol/" gives "/enrol/issue-mid-certificate", but "/enrol" would give
        // "/enrolissue-mid-certificate".
        val enrolmentCompleteUrl = "${enrolmentUrl}issue-mid-certificate"
        try {
            val response =
                enrolmentApi.performEnrolment(volvoId, enrolmentCompleteUrl, requestBody)
            // A 2xx status with a null body also takes the else branch and is reported with its
            // HTTP code; when there is no error body the message ends in ". null".
            return if (response.isSuccessful && response.body() != null) {
                decodeResponse(response.body() as ResponseBody, keyPairUcc, keyPairUsec)
            } else {
                Failure(
                    HttpError.UnsuccessfulResponse(
                        "Could not get ${ResponseBody::class.java.simpleName}" +
                            ". ${response.errorBody()?.string()}",
                        response.code()
                    )
                )
            }
        } catch (e: Exception) {
            // Network, I/O and body-reading exceptions raised inside the try become VocmoEx, with
            // "Unknown error" when the exception has no message.
            return Failure(VocmoEx(message = e.message ?: "Unknown error", ex = e))
        }
    }

    override suspend fun performUpdateEnrolment(
        volvoId: String,
        enrolmentUrl: String,
        algorithm: Algorithm
    ): VocmoResult<EnrolmentUpdateResponse, VocmoError> {
        // An update composes a single key pair for the requested algorithm rather than the two
        // made for first enrolment.
        val pkiUpdateRequest = enrolmentMessageComposer.composePkiUpdateMessage(
            certificateSigningRequestInfo,
            volvoId,
            algorithm
        )
        val requestBody = RequestBody.create(null, pkiUpdateRequest.payload)
        val keyPair = pkiUpdateRequest.keyPair
        // Same append rule as performEnrolment; the update reuses EnrolmentApi.performEnrolment
        // and differs only in the URL suffix.
        val updateEnrolmentCompleteUrl = "${enrolmentUrl}update-mid-certificate"
        try {
            val response =
                enrolmentApi.performEnrolment(
                    volvoId,
                    updateEnrolmentCompleteUrl,
                    requestBody
                )
            // Algorithm is passed on so decodeUpdateResponse picks the matching decoder.
            return if (response.isSuccessful && response.body() != null) {
                decodeUpdateResponse(response.body() as ResponseBody, keyPair, algorithm)
            } else {
                Failure(
                    HttpError.UnsuccessfulResponse(
                        "Could not get ${ResponseBody::class.java.simpleName}" +
                            ". ${response.errorBody()?.string()}",
                        response.code()
                    )
                )
            }
        } catch (e: Exception) {
            // Same mapping as performEnrolment: thrown exceptions become VocmoEx with a fallback
            // message.
            return Failure(VocmoEx(message = e.message ?: "Unknown error", ex = e))
        }
    }
}
