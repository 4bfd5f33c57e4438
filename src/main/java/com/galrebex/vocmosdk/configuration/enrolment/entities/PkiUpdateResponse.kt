/*
 * Wraps a single CertificateDto, the one-certificate counterpart of PkiResponse.
 */
package com.galrebex.vocmosdk.configuration.enrolment.entities

import com.galrebex.vocmo.djinni.CertificateDto

data class PkiUpdateResponse(val certificate: CertificateDto)
