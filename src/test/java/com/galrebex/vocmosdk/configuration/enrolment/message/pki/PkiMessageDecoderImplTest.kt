/*
 * Builds a CMP certificate-reply PKIMessage with SpongyCastle, encodes it, and checks that
 * PkiMessageDecoderImpl.decodePKIMessage yields one certResponse per CertResponse, in message
 * order, each with its request id, status and DER certificate. The two responses carry ids 2 then
 * 1 and opposite statuses, so a decoder that sorted the responses or set every status the same
 * would fail. The certificates are generated anew on each run, each with its own RSA key pair.
 */
package com.galrebex.vocmosdk.configuration.enrolment.message.pki

import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.configuration.enrolment.message.pki.entities.PkiStatus
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.util.Date
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.spongycastle.asn1.ASN1Integer
import org.spongycastle.asn1.cmp.CMPCertificate
import org.spongycastle.asn1.cmp.CertOrEncCert
import org.spongycastle.asn1.cmp.CertRepMessage
import org.spongycastle.asn1.cmp.CertResponse
import org.spongycastle.asn1.cmp.CertifiedKeyPair
import org.spongycastle.asn1.cmp.PKIBody
import org.spongycastle.asn1.cmp.PKIHeader
import org.spongycastle.asn1.cmp.PKIMessage
import org.spongycastle.asn1.cmp.PKIStatus
import org.spongycastle.asn1.cmp.PKIStatusInfo
import org.spongycastle.asn1.x500.X500Name
import org.spongycastle.asn1.x509.Certificate
import org.spongycastle.asn1.x509.GeneralName
import org.spongycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.spongycastle.operator.jcajce.JcaContentSignerBuilder

/**
 * Certificate enrolment: the CA's reply (a CMP certificate response) gives each request id its
 * certificate and status, which the SDK then sorts into UCC and USEC.
 */
class PkiMessageDecoderImplTest {

    @Test
    fun certificateResponsesKeepTheirRequestIdCertificateAndStatus() {
        // Two certificates with different subjects and keys, so their encodings differ and a
        // swapped pair fails the byte comparison.
        val ucc = certificate("CN=ucc")
        val usec = certificate("CN=usec")
        // The header is CMP2000 with sender and recipient names; CertRepMessage gets null for its
        // list of CA public keys.
        val reply = PKIMessage(
            PKIHeader(PKIHeader.CMP_2000, GeneralName(X500Name("CN=ca")), GeneralName(X500Name("CN=app"))),
            PKIBody(
                PKIBody.TYPE_CERT_REP,
                CertRepMessage(
                    null,
                    arrayOf(
                        response(2, PKIStatus.granted, ucc),
                        response(1, PKIStatus.rejection, usec),
                    ),
                ),
            ),
        )

        val decoded = PkiMessageDecoderImpl().decodePKIMessage(reply.encoded)

        assertTrue(decoded is VocmoResult.Success)
        val responses = (decoded as VocmoResult.Success).value.certResponses
        // Ids come back as Long, in the order the responses were encoded, not sorted.
        assertEquals(listOf(2L, 1L), responses.map { it.certReqId })
        assertEquals(listOf(PkiStatus.GRANTED, PkiStatus.REJECTION), responses.map { it.pkiStatus })
        // The decoder must return each certificate's DER encoding byte for byte.
        assertArrayEquals(ucc.getEncoded("DER"), responses[0].certificate)
        assertArrayEquals(usec.getEncoded("DER"), responses[1].certificate)
    }

    /**
     * Wraps the certificate as a plain, unencrypted CertOrEncCert; the final null is the absent
     * rspInfo.
     */
    private fun response(id: Long, status: PKIStatus, certificate: Certificate) = CertResponse(
        ASN1Integer(id),
        PKIStatusInfo(status),
        CertifiedKeyPair(CertOrEncCert(CMPCertificate(certificate))),
        null,
    )

    /**
     * Issuer CN=ca, serial 1, signed with the subject's own key. The validity runs from 60_000 ms
     * (one minute) before now to 3_600_000 ms (one hour) after.
     */
    private fun certificate(subject: String): Certificate {
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()
        val now = System.currentTimeMillis()
        val holder = JcaX509v3CertificateBuilder(
            X500Name("CN=ca"), BigInteger.ONE, Date(now - 60_000), Date(now + 3_600_000), X500Name(subject), keys.public,
        ).build(JcaContentSignerBuilder("SHA256withRSA").build(keys.private))
        // Returns the ASN.1 Certificate structure that CMPCertificate wraps.
        return holder.toASN1Structure()
    }
}
