/*
 * Holds two CertificateDto values, ucc and usec, without any Node attached.
 */
package com.galrebex.vocmosdk.configuration.enrolment.entities

import com.galrebex.vocmo.djinni.CertificateDto

data class PkiResponse(
    val ucc: CertificateDto,
    val usec: CertificateDto,
)
