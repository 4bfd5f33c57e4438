/*
 * Holds a single CertificateDto paired with a Node, together with one VocKeyPair.
 */
package com.galrebex.vocmosdk.configuration.enrolment.entities

import com.galrebex.vocmo.djinni.CertificateDto
import com.galrebex.vocmosdk.common.Node
import kotlin.Pair

data class EnrolmentUpdateResponse(
    val certificate: Pair<Node, CertificateDto>,
    val keyPair: VocKeyPair,
)
