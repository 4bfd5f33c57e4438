/*
 * Declares the suspending entry point that yields an EnrolmentResponse for an ID, URL and
 * environment, with a flag asking for certificate updates when needed, or a VocmoError failure.
 */
package com.galrebex.vocmosdk.configuration.enrolment

import com.galrebex.vocmosdk.api.VocmoEnvironment
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.configuration.enrolment.entities.EnrolmentResponse

internal interface EnrolmentRepository {
    suspend fun getEnrolment(
        volvoId: String,
        enrolmentUrl: String,
        environment: VocmoEnvironment,
        forceUpdateCertificatesIfNeeded: Boolean
    ): VocmoResult<EnrolmentResponse, VocmoError>
}
