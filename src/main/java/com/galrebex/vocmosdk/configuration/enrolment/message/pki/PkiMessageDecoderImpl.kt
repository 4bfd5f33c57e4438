/*
 * Parses an ASN.1 CMP PKI message whose body is a certificate reply, and flattens each response
 * into a CertResponse holding the request id, the DER certificate bytes and the SDK's own status
 * value. decodePKIMessage unwraps the message, then the body, then the reply, and returns a
 * Failure at the first missing piece. It then converts every response in order, using
 * convertToVocmoPkiStatus to map the library status onto PkiStatus.
 */
package com.galrebex.vocmosdk.configuration.enrolment.message.pki

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoErrorImpl
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.configuration.enrolment.message.pki.entities.CertResponse
import com.galrebex.vocmosdk.configuration.enrolment.message.pki.entities.PkiMessage
import com.galrebex.vocmosdk.configuration.enrolment.message.pki.entities.PkiStatus
import java.math.BigInteger
import org.spongycastle.asn1.ASN1InputStream
import org.spongycastle.asn1.ASN1Integer
import org.spongycastle.asn1.ASN1Sequence
import org.spongycastle.asn1.cmp.CertRepMessage
import org.spongycastle.asn1.cmp.PKIMessage
import org.spongycastle.asn1.cmp.PKIStatus

internal class PkiMessageDecoderImpl: PkiMessageDecoder {

    /**
     * Wraps the raw integer so the library can build its status object, then compares it with each
     * library constant. A value outside the seven listed throws IllegalArgumentException, which
     * escapes decodePKIMessage rather than becoming a Failure.
     */
    private fun convertToVocmoPkiStatus(pkiStatusRaw: BigInteger): PkiStatus {
        val stat = PKIStatus.getInstance(ASN1Integer(pkiStatusRaw))
        return when (stat) {
            PKIStatus.granted -> PkiStatus.GRANTED
            PKIStatus.grantedWithMods -> PkiStatus.GRANTED_WITH_MODS
            PKIStatus.rejection -> PkiStatus.REJECTION
            PKIStatus.waiting -> PkiStatus.WAITING
            PKIStatus.revocationWarning -> PkiStatus.REVOCATION_WARNING
            PKIStatus.keyUpdateWaiting -> PkiStatus.KEY_UPDATE_WARNING
            PKIStatus.revocationNotification -> PkiStatus.REVOCATION_NOTIFICATION
            else -> throw IllegalArgumentException("Unsupported PkiStatus: ${pkiStatusRaw}")
        }
    }

    /**
     * Failures carry only a message and no underlying cause.
     */
    private fun decodeError(message: String): VocmoResult.Failure<VocmoError> {
        return VocmoResult.Failure(VocmoErrorImpl(message, null))
    }

    override fun decodePKIMessage(payload: ByteArray): VocmoResult<PkiMessage, VocmoError> {

        val asn1InputStream = ASN1InputStream(payload)
        val pkiMessage = PKIMessage.getInstance(ASN1Sequence.getInstance(asn1InputStream.readObject()))
        if (pkiMessage == null) return decodeError("Failed to decode pki message")

        val pkiMessageBody = pkiMessage?.body
        if (pkiMessageBody == null) return decodeError("Failed to get pki body")

        // The body content is taken to be a certificate reply structure.
        val certRepMessage = CertRepMessage.getInstance(pkiMessageBody.content)
        if (certRepMessage == null) return decodeError("Failed to get certRep message")

        val responses = certRepMessage.response
        val certResponses = ArrayList<CertResponse>(responses.size).also { list ->
            responses.forEach { certificateResponse ->

                val certificate = certificateResponse.certifiedKeyPair
                    .certOrEncCert
                    .certificate
                    .getEncoded("DER")

                // BigInteger.toLong keeps only the low 64 bits, so an id within Long range, such
                // as 5, comes through unchanged as 5L.
                val certReqId = certificateResponse.certReqId
                    .value
                    .toLong()

                val pkiStatusRaw = certificateResponse
                    .status
                    .status

                list.add(
                    CertResponse( certReqId,
                        certificate = certificate,
                        pkiStatus = convertToVocmoPkiStatus(pkiStatusRaw)
                    )
                )
            }
        }

        // Responses keep the reply's order; an empty reply yields a Success with an empty list.
        return VocmoResult.Success(PkiMessage(certResponses = certResponses))
    }

}
