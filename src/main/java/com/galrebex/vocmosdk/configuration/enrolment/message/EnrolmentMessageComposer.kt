/*
 * Contract for building the payloads sent to the enrolment endpoint. There is one initial request
 * covering two fresh key pairs, and one update request that renews a single certificate. Each
 * result carries the new key material along with the encoded bytes.
 */
package com.galrebex.vocmosdk.configuration.enrolment.message

import com.galrebex.vocmosdk.configuration.enrolment.entities.EnrolmentCertificateSigningRequestInfo
import com.galrebex.vocmosdk.configuration.enrolment.entities.PkiRequest
import com.galrebex.vocmosdk.configuration.enrolment.entities.PkiUpdateRequest
import com.galrebex.vocmosdk.utils.keypair.VocKeyPairUtils.Algorithm
import org.spongycastle.cert.crmf.CRMFException
import java.io.IOException

internal interface EnrolmentMessageComposer {
    @Throws(CRMFException::class)
    fun composePkiMessage(
        enrolmentCertificateSigningRequestInfo: EnrolmentCertificateSigningRequestInfo,
        volvoId: String
    ): PkiRequest

    /**
     * The algorithm argument picks the certificate to renew: in the implementation RSA selects
     * UCC, and any other value selects USEC with an EC key.
     */
    @Throws(IOException::class, CRMFException::class)
    fun composePkiUpdateMessage(
        enrolmentCertificateSigningRequestInfo: EnrolmentCertificateSigningRequestInfo,
        volvoId: String,
        algorithm: Algorithm
    ): PkiUpdateRequest
}
