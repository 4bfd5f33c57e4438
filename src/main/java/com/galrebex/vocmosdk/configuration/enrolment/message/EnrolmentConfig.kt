/*
 * Constants shared by the enrolment messages: request ids that pair each request with its
 * response, subject names, the header version and the nonce length.
 */
package com.galrebex.vocmosdk.configuration.enrolment.message

internal object EnrolmentConfig {
    const val CERT_ID_USEC = 1L
    const val CERT_ID_UCC = 2L

    const val SUBJECT_NAME_USEC = "USEC"
    const val SUBJECT_NAME_UCC = "UCC"

    const val PVNO = 2

    const val SENDER_NONCE_SIZE = 16
}
