/*
 * Declares reading the subject common name from DER-encoded certificate bytes.
 */
package com.galrebex.vocmosdk.utils.certificate

internal interface CertificateUtil {
    fun getSubjectCommonName(derData: ByteArray): String
}
