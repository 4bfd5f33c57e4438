package com.galrebex.vocmosdk.configuration.enrolment.entities

import androidx.annotation.Keep
import com.galrebex.vocmo.djinni.CertificateDto
import com.galrebex.vocmosdk.common.Node
import kotlin.Pair

/**
 * Contains information about the enrolment response.
 */
@Keep
data class EnrolmentResponse(
    val ucc: Pair<Node, CertificateDto>,

    val usec: Pair<Node, CertificateDto>,

    val uccKeyPair: VocKeyPair,

    val usecKeyPair: VocKeyPair,
)
