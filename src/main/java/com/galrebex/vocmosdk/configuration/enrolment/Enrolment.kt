/*
 * Declares the two suspending enrolment calls: a first enrolment that returns UCC and USEC
 * certificates with their key pairs, and an update that returns one certificate and key pair for a
 * chosen key algorithm, each reporting errors as a VocmoResult failure.
 */
package com.galrebex.vocmosdk.configuration.enrolment

import com.galrebex.vocmosdk.api.VocmoEnvironment
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.configuration.enrolment.entities.EnrolmentResponse
import com.galrebex.vocmosdk.configuration.enrolment.entities.EnrolmentUpdateResponse
import com.galrebex.vocmosdk.utils.keypair.VocKeyPairUtils

internal interface Enrolment {

    suspend fun performEnrolment(
        volvoId: String,
        enrolmentUrl: String,
        environment: VocmoEnvironment
    ): VocmoResult<EnrolmentResponse, VocmoError>

    suspend fun performUpdateEnrolment(
        volvoId: String,
        enrolmentUrl: String,
        algorithm: VocKeyPairUtils.Algorithm
    ): VocmoResult<EnrolmentUpdateResponse, VocmoError>
}
