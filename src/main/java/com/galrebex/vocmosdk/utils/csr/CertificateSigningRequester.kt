/*
 * Builds a PKCS#10 certificate signing request: the request fields form the subject name, the
 * public key is attached, the private key signs it, and the encoded request bytes are returned.
 */
package com.galrebex.vocmosdk.utils.csr

import com.galrebex.vocmosdk.configuration.enrolment.entities.VocKeyPair
import org.spongycastle.asn1.x500.X500Name
import org.spongycastle.asn1.x500.X500NameBuilder
import org.spongycastle.asn1.x500.style.BCStyle
import org.spongycastle.operator.ContentSigner
import org.spongycastle.operator.jcajce.JcaContentSignerBuilder
import org.spongycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder

class CertificateSigningRequester {
    /**
     * Only a leading character that is not a letter, ä/ö/å, digit or whitespace gets a backslash
     * put before it, so #tab becomes \#tab.
     */
    private fun escape(value: String): String {
        val regex = Regex("^([^a-zA-ZäöåÄÖÅ\\s\\d])")

        return regex.replace(value, "\\\\$1")
    }

    fun createCertificateSigningRequest(keyPair: VocKeyPair, requestInfo: RequestInfo): ByteArray {
        val publicKey = keyPair.keyPair.public
        val nameBuilder = X500NameBuilder()
            .addRDN(BCStyle.C, requestInfo.countryCode)
            .addRDN(BCStyle.ST, requestInfo.state)
            .addRDN(BCStyle.L, requestInfo.city)
            .addRDN(BCStyle.O, requestInfo.organization)
            .addRDN(BCStyle.CN, requestInfo.commonName)
            .addRDN(BCStyle.PSEUDONYM, escape(requestInfo.deviceName))

        val name: X500Name = nameBuilder.build()
        val builder = JcaPKCS10CertificationRequestBuilder(name, publicKey)

        // The key pair's algorithm name completes a SHA-1 signature algorithm name, so RSA gives
        // SHA1withRSA.
        val csBuilder = JcaContentSignerBuilder("SHA1with" + keyPair.algorithm)
        val signer: ContentSigner = csBuilder.build(keyPair.keyPair.private)
        val csr = builder.build(signer)
        return csr.encoded
    }
}
