/*
 * Accepts a certificate response only when its PKI status is granted or granted with
 * modifications; every other status, including waiting, counts as invalid.
 */
package com.galrebex.vocmosdk.configuration.enrolment.message

import com.galrebex.vocmosdk.configuration.enrolment.message.pki.entities.CertResponse
import com.galrebex.vocmosdk.configuration.enrolment.message.pki.entities.PkiStatus

open class EnrolmentValidator {

    fun isValid(cmpCertificate: CertResponse): Boolean = cmpCertificate.pkiStatus in validPkiStatuses

    companion object {
        private val validPkiStatuses = listOf(
            PkiStatus.GRANTED,
            PkiStatus.GRANTED_WITH_MODS)
    }
}
