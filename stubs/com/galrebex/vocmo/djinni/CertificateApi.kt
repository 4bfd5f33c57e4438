// Stand-in for the native SDK's certificate reader (com.galrebex.vocmo.djinni.CertificateApi),
// which can't be had here: the DER certificate is read by the JDK's X.509 parser; the policies
// text, whose format only the native reader knows, is not available.
package com.galrebex.vocmo.djinni

import java.io.ByteArrayInputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import javax.security.auth.x500.X500Principal

abstract class CertificateApi {
    abstract val subjectCommonName: String
    abstract val subjectKeyIdentifier: ByteArray

    /** The end of the certificate's validity in UTC, as yyyyMMddHHmmss followed by Z. */
    abstract val expiryDateUTC: String

    /** The policies extension as the native reader prints it; that format isn't known here. */
    fun getExtensionCertificatePolicies(): String =
        throw UnsupportedOperationException("The native certificate reader is not available")

    companion object {
        private const val SUBJECT_KEY_IDENTIFIER_OID = "2.5.29.14"

        fun createFromDer(derData: ByteArray): CertificateApi {
            val certificate = CertificateFactory.getInstance("X.509")
                .generateCertificate(ByteArrayInputStream(derData)) as X509Certificate
            return object : CertificateApi() {
                override val subjectCommonName: String = certificate.subjectX500Principal
                    .getName(X500Principal.RFC2253)
                    .split(",")
                    .firstOrNull { it.startsWith("CN=") }
                    ?.removePrefix("CN=")
                    .orEmpty()

                // The extension value is an OCTET STRING holding the identifier's OCTET STRING,
                // both short (tag, one length byte): the identifier starts at the fifth byte.
                override val subjectKeyIdentifier: ByteArray =
                    certificate.getExtensionValue(SUBJECT_KEY_IDENTIFIER_OID)
                        ?.let { it.copyOfRange(4, 4 + it[3]) }
                        ?: ByteArray(0)

                override val expiryDateUTC: String =
                    DateTimeFormatter.ofPattern("yyyyMMddHHmmss'Z'")
                        .withZone(ZoneOffset.UTC)
                        .format(certificate.notAfter.toInstant())
            }
        }
    }
}
