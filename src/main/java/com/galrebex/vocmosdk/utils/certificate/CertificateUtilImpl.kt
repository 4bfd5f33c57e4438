/*
 * Parses the DER bytes through CertificateApi and returns the subject common name that the parsed
 * certificate reports.
 */
package com.galrebex.vocmosdk.utils.certificate

import com.galrebex.vocmo.djinni.CertificateApi

internal class CertificateUtilImpl() : CertificateUtil {
    override fun getSubjectCommonName(derData: ByteArray): String {
        return CertificateApi.createFromDer(derData).subjectCommonName
    }
}
