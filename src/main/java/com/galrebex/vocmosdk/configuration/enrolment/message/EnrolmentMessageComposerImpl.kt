/*
 * Builds Spongycastle CMP messages for certificate enrolment and renewal. composePkiMessage
 * creates an RSA pair for UCC and an EC pair for USEC through vocKeyPairUtils. It wraps each
 * public key in a CRMF request signed by that pair's own private key and puts both requests in one
 * unprotected initialization request. composePkiUpdateMessage renews one certificate: it reads the
 * old key pair, creates a new one under the same storage key and builds a key update request
 * proved by the new key. It then signs header and body with the old key and attaches the old
 * certificate from certificateStorage. Both methods return the encoded message together with the
 * key pairs the caller must keep.
 */
package com.galrebex.vocmosdk.configuration.enrolment.message

import com.galrebex.vocmosdk.configuration.enrolment.entities.EnrolmentCertificateSigningRequestInfo
import com.galrebex.vocmosdk.configuration.enrolment.entities.PkiRequest
import com.galrebex.vocmosdk.configuration.enrolment.entities.PkiUpdateRequest
import com.galrebex.vocmosdk.configuration.enrolment.entities.VocKeyPair
import com.galrebex.vocmosdk.configuration.enrolment.message.EnrolmentConfig.CERT_ID_UCC
import com.galrebex.vocmosdk.configuration.enrolment.message.EnrolmentConfig.CERT_ID_USEC
import com.galrebex.vocmosdk.configuration.enrolment.message.EnrolmentConfig.PVNO
import com.galrebex.vocmosdk.configuration.enrolment.message.EnrolmentConfig.SENDER_NONCE_SIZE
import com.galrebex.vocmosdk.configuration.enrolment.message.EnrolmentConfig.SUBJECT_NAME_UCC
import com.galrebex.vocmosdk.configuration.enrolment.message.EnrolmentConfig.SUBJECT_NAME_USEC
import com.galrebex.vocmosdk.utils.cache.CertificateStorage
import com.galrebex.vocmosdk.utils.cache.StorageKey
import com.galrebex.vocmosdk.utils.keypair.VocKeyPairUtils
import com.galrebex.vocmosdk.utils.keypair.VocKeyPairUtils.Algorithm
import org.spongycastle.asn1.ASN1EncodableVector
import org.spongycastle.asn1.ASN1Encoding
import org.spongycastle.asn1.ASN1GeneralizedTime
import org.spongycastle.asn1.DERBitString
import org.spongycastle.asn1.DERSequence
import org.spongycastle.asn1.cmp.CMPCertificate
import org.spongycastle.asn1.cmp.PKIBody
import org.spongycastle.asn1.cmp.PKIHeader
import org.spongycastle.asn1.cmp.PKIHeaderBuilder
import org.spongycastle.asn1.cmp.PKIMessage
import org.spongycastle.asn1.crmf.CertReqMessages
import org.spongycastle.asn1.pkcs.PKCSObjectIdentifiers
import org.spongycastle.asn1.x500.X500Name
import org.spongycastle.asn1.x509.AlgorithmIdentifier
import org.spongycastle.asn1.x509.GeneralName
import org.spongycastle.asn1.x9.X9ObjectIdentifiers
import org.spongycastle.cert.crmf.CRMFException
import org.spongycastle.cert.crmf.CertificateRequestMessage
import org.spongycastle.cert.crmf.jcajce.JcaCertificateRequestMessageBuilder
import org.spongycastle.jce.provider.BouncyCastleProvider
import org.spongycastle.operator.ContentSigner
import org.spongycastle.operator.jcajce.JcaContentSignerBuilder
import java.io.IOException
import java.math.BigInteger
import java.util.Date
import java.security.SecureRandom

/**
 * vocKeyPairUtils creates and reads key pairs by storage key. certificateStorage is only read, to
 * fetch the certificate being replaced during an update.
 */
internal class EnrolmentMessageComposerImpl(
    private val vocKeyPairUtils: VocKeyPairUtils,
    private val certificateStorage: CertificateStorage
) : EnrolmentMessageComposer {

    /**
     * Produces the CMP protection value. The DER encoding of a two-element sequence, header first
     * and then body, is streamed into the signer and the signature is read back. The header and
     * body passed here must be the exact instances later put into the PKIMessage, or the signed
     * bytes will not match what is sent.
     */
    @Throws(IOException::class)
    private fun calculateSignature(
        signer: ContentSigner,
        header: PKIHeader,
        body: PKIBody
    ): ByteArray {
        // run hands back the vector itself after both adds, fixing the order as header then body.
        val vector = ASN1EncodableVector().run {
            add(header)
            add(body)
            this
        }

        val os = signer.outputStream
        val dem = DERSequence(vector).getEncoded(ASN1Encoding.DER)

        os.write(dem)

        // The stream is closed before the signature is read, so every written byte has reached the
        // signer.
        os.close()

        return signer.signature
    }

    /**
     * Builds one CRMF request whose id is certReqId; for example CERT_ID_UCC gives id 2, which is
     * how the response decoder later finds the matching certificate. Proof of possession is a
     * signature by the pair's own private key, so the pair must hold both halves.
     */
    @Throws(CRMFException::class)
    private fun createCrtRequestMessage(
        subjectName: String,
        subjectOrganizationName: String,
        subjectSerialNumber: String,
        subjectUserId: String,
        vocKeyPair: VocKeyPair,
        certReqId: Long
    ): CertificateRequestMessage {
        val crmfGen: JcaCertificateRequestMessageBuilder =
            JcaCertificateRequestMessageBuilder(BigInteger.valueOf(certReqId))

        // The four subject fields are spliced into a name string without escaping, so the values
        // must not contain characters that X500Name parses as separators, such as commas. For
        // example, user u1 and serial ABC give "Name=UCC, UID=u1, O=..., serialNumber=ABC".
        crmfGen.setSubject(
            X500Name(
                "Name=$subjectName" +
                    ", UID=$subjectUserId" +
                    ", O=$subjectOrganizationName" +
                    ", serialNumber=$subjectSerialNumber"
            )
        )
        crmfGen.setPublicKey(vocKeyPair.keyPair.public)

        // The signature algorithm name follows the key type: EC keys sign with ECDSA, other keys
        // use the key pair's algorithm name.
        val signerAlg = if (vocKeyPair.algorithm == Algorithm.EC.jcaName) {
            "SHA256withECDSA"
        } else {
            "SHA256with${vocKeyPair.algorithm}"
        }

        // build() signs the request with the private key of the same pair whose public key was set
        // above. A pair whose algorithm is "RSA" gets "SHA256withRSA".
        crmfGen.setProofOfPossessionSigningKeySigner(
            JcaContentSignerBuilder(signerAlg).build(vocKeyPair.keyPair.private)
        )

        return crmfGen.build()
    }

    /**
     * Same request shape as createCrtRequestMessage, except that the caller supplies the
     * proof-of-possession signer. composePkiUpdateMessage builds it with the Spongycastle provider
     * from vocNewKeyPair's private key, which must match the public key set below.
     */
    @Throws(CRMFException::class)
    private fun createCrtUpdateRequestMessage(
        subjectName: String,
        subjectOrganizationName: String,
        subjectSerialNumber: String,
        subjectUserId: String,
        vocNewKeyPair: VocKeyPair,
        certReqId: Long,
        contentSigner: ContentSigner
    ): CertificateRequestMessage {
        val crmfGen: JcaCertificateRequestMessageBuilder =
            JcaCertificateRequestMessageBuilder(BigInteger.valueOf(certReqId))

        crmfGen.setSubject(
            X500Name(
                "Name=$subjectName" +
                    ", UID=$subjectUserId" +
                    ", O=$subjectOrganizationName" +
                    ", serialNumber=$subjectSerialNumber"
            )
        )
        crmfGen.setPublicKey(vocNewKeyPair.keyPair.public)

        crmfGen.setProofOfPossessionSigningKeySigner(contentSigner)

        return crmfGen.build()
    }

    /**
     * Ids, subjects and key types are fixed per certificate: UCC uses RSA and id 2, and USEC uses
     * EC and id 1. Both pairs are created under storage keys derived from the id argument.
     */
    @Throws(CRMFException::class)
    override fun composePkiMessage(
        enrolmentCertificateSigningRequestInfo: EnrolmentCertificateSigningRequestInfo,
        volvoId: String
    ): PkiRequest {
        val subjectOrganizationName =
            enrolmentCertificateSigningRequestInfo.subjectOrganizationName
        val subjectSerialNumber = enrolmentCertificateSigningRequestInfo.subjectSerialNumber
        val subjectUserId = enrolmentCertificateSigningRequestInfo.subjectUserId

        val vocUccKey = vocKeyPairUtils.createKeyPair(
            StorageKey.UccKeyPair(volvoId).key,
            Algorithm.RSA
        )
        val crmfGenUcc = createCrtRequestMessage(
            SUBJECT_NAME_UCC,
            subjectOrganizationName,
            subjectSerialNumber,
            subjectUserId,
            vocUccKey,
            CERT_ID_UCC
        )

        val vocUsecKey = vocKeyPairUtils.createKeyPair(
            StorageKey.UsecKeyPair(volvoId).key,
            Algorithm.EC
        )
        val crmfGenUsec = createCrtRequestMessage(
            SUBJECT_NAME_USEC,
            subjectOrganizationName,
            subjectSerialNumber,
            subjectUserId,
            vocUsecKey,
            CERT_ID_USEC
        )

        // The message has no protection field, so each inner request's proof-of-possession
        // signature is its only signature. Sender and recipient are the same fixed name, and the
        // header gets the current time and a fresh 16-byte random nonce.
        val pkiMessage = PKIMessage(
            PKIHeaderBuilder(
                PVNO,
                GeneralName(X500Name("CN=uuid")),
                GeneralName(
                    X500Name("CN=uuid")
                )
            ).run {
                setMessageTime(ASN1GeneralizedTime(Date()))

                val senderNonce = ByteArray(SENDER_NONCE_SIZE)
                SecureRandom().nextBytes(senderNonce)

                setSenderNonce(senderNonce)

                this
            }.build(),
            PKIBody(
                PKIBody.TYPE_INIT_REQ,
                CertReqMessages(
                    arrayOf(
                        crmfGenUcc.toASN1Structure(),
                        crmfGenUsec.toASN1Structure()
                    )
                )
            )
        )

        // Both new pairs are returned so the caller can match them with the two certificates
        // decoded from the reply.
        return PkiRequest(
            uccKeyPair = vocUccKey,
            usecKeyPair = vocUsecKey,
            payload = pkiMessage.encoded
        )
    }

    /**
     * Renews the certificate chosen by algorithm: RSA renews UCC with id 2, and any other value
     * renews USEC with id 1 and an EC key. In each branch the header's protection algorithm, the
     * signer name and the key type agree, because the header tells the receiver which algorithm
     * checks the protection made with the old key.
     */
    @Throws(IOException::class, CRMFException::class)
    override fun composePkiUpdateMessage(
        enrolmentCertificateSigningRequestInfo: EnrolmentCertificateSigningRequestInfo,
        volvoId: String,
        algorithm: Algorithm
    ): PkiUpdateRequest {
        val subjectOrganizationName =
            enrolmentCertificateSigningRequestInfo.subjectOrganizationName
        val subjectSerialNumber = enrolmentCertificateSigningRequestInfo.subjectSerialNumber
        val subjectUserId = enrolmentCertificateSigningRequestInfo.subjectUserId

        // Kept as a builder and finished only after the branch sets the protection algorithm and
        // the nonce is added, since the protection signature covers the finished header.
        val pkiHeaderBuilder = PKIHeaderBuilder(
            PVNO,
            GeneralName(X500Name("CN=uuid")),
            GeneralName(
                X500Name("CN=uuid")
            )
        ).apply { setMessageTime(ASN1GeneralizedTime(Date())) }

        // Each value is assigned exactly once in each branch. oldCert and oldKeyPair stay nullable
        // because their lookups return nullable values.
        val pkiBody: PKIBody
        val oldCert: ByteArray?
        val pkId: String
        val oldKeyPair: VocKeyPair?
        val newKeyPair: VocKeyPair
        val signerAlgorithm: String

        if (algorithm == Algorithm.RSA) {
            pkiHeaderBuilder.setProtectionAlg(
                AlgorithmIdentifier(PKCSObjectIdentifiers.sha256WithRSAEncryption)
            )
            // The current pair is read before createKeyPair is called with the same storage key.
            // This way oldKeyPair holds the pair from before this call and newKeyPair the fresh
            // one.
            oldKeyPair = vocKeyPairUtils.getKeypair(StorageKey.UccKeyPair(volvoId = volvoId).key)
            newKeyPair = vocKeyPairUtils.createKeyPair(
                storageKey =
                StorageKey.UccKeyPair(volvoId = volvoId).key,
                algorithm = Algorithm.RSA
            )

            signerAlgorithm = "SHA256withRSA"

            // The new private key signs the proof of possession through the Spongycastle provider
            // created here.
            val contentSigner = JcaContentSignerBuilder(signerAlgorithm)
                .setProvider(BouncyCastleProvider())
                .build(newKeyPair.keyPair.private)

            val req = createCrtUpdateRequestMessage(
                SUBJECT_NAME_UCC,
                subjectOrganizationName,
                subjectSerialNumber,
                subjectUserId,
                newKeyPair,
                CERT_ID_UCC,
                contentSigner
            )

            pkiBody = PKIBody(
                PKIBody.TYPE_KEY_UPDATE_REQ,
                CertReqMessages(arrayOf(req.toASN1Structure()))
            )

            // pkId is the storage alias of the certificate being replaced. Its stored DER bytes
            // become oldCert, which is null when the lookup or its second part is absent.
            pkId = StorageKey.UccCertificate(volvoId = volvoId).key
            oldCert = certificateStorage.get(
                alias = pkId
            )?.second?.derData
        } else {
            // Mirrors the RSA branch with the USEC storage keys, ECDSA with SHA-256 in the header
            // and request id 1.
            pkiHeaderBuilder.setProtectionAlg(AlgorithmIdentifier(X9ObjectIdentifiers.ecdsa_with_SHA256))

            oldKeyPair = vocKeyPairUtils.getKeypair(StorageKey.UsecKeyPair(volvoId = volvoId).key)

            newKeyPair = vocKeyPairUtils.createKeyPair(
                StorageKey.UsecKeyPair(volvoId = volvoId).key,
                algorithm = Algorithm.EC
            )

            signerAlgorithm = "SHA256WITHECDSA"

            val contentSigner = JcaContentSignerBuilder(signerAlgorithm)
                .setProvider(BouncyCastleProvider())
                .build(newKeyPair.keyPair.private)

            val req = createCrtUpdateRequestMessage(
                SUBJECT_NAME_USEC,
                subjectOrganizationName,
                subjectSerialNumber,
                subjectUserId,
                newKeyPair,
                CERT_ID_USEC,
                contentSigner
            )

            pkiBody = PKIBody(
                PKIBody.TYPE_KEY_UPDATE_REQ,
                CertReqMessages(arrayOf(req.toASN1Structure()))
            )

            pkId = StorageKey.UsecCertificate(volvoId = volvoId).key
            oldCert = certificateStorage.get(
                alias = pkId
            )?.second?.derData
        }

        // Set after the branch but before build(), so the nonce is covered by the protection
        // signature.
        val senderNonce = ByteArray(SENDER_NONCE_SIZE)

        SecureRandom().nextBytes(senderNonce)
        pkiHeaderBuilder.setSenderNonce(senderNonce)

        // The old certificate is sent as the single extra certificate, so the receiver has the key
        // that the protection below must verify against.
        val extraCerts = arrayOf(CMPCertificate.getInstance(oldCert))

        // The message is protected with the previous key pair
        val csb = JcaContentSignerBuilder(signerAlgorithm)
            .setProvider(BouncyCastleProvider())
            .build(oldKeyPair?.keyPair?.private)

        // Built once and reused both for signing and in the message, so the signed header is the
        // one sent.
        val pkiHeader = pkiHeaderBuilder.build()

        // Example: for a USEC renewal, the header and key update body are signed with
        // SHA256WITHECDSA by the old EC private key. The request inside the body carries a proof
        // signed by the new key.
        val protection = calculateSignature(csb, pkiHeader, pkiBody)

        val pkiWithProtection = PKIMessage(
            pkiHeader,
            pkiBody,
            DERBitString(protection),
            extraCerts
        )

        // Only the new pair goes back with the payload; the old pair is used here solely to
        // compute the protection.
        return PkiUpdateRequest(
            keyPair = newKeyPair,
            payload = pkiWithProtection.encoded
        )
    }
}
