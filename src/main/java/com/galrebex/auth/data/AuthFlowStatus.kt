/*
 * Maps the authentication flow's status to and from its string form for kotlinx.serialization,
 * through the shared StringValueCode companion and serializer, so a status string with no matching
 * entry decodes to UNKNOWN.
 */
package com.galrebex.auth.data

import kotlinx.serialization.Serializable

@Serializable(with = AuthFlowStatus.AuthFlowStatusSerializer::class)
enum class AuthFlowStatus(override val stringValue: String) : StringValueCode {
    USERNAME_PASSWORD_REQUIRED("USERNAME_PASSWORD_REQUIRED"),
    OTP_REQUIRED("OTP_REQUIRED"),
    COMPLETED("COMPLETED"),
    MFA_FAILED("MFA_FAILED"),
    FAILED("FAILED"),
    UNKNOWN("");

    // Unmatched values fall back to UNKNOWN
    companion object : StringValueCodeCompanion<AuthFlowStatus>(values(), UNKNOWN)

    class AuthFlowStatusSerializer : StringValueCodeSerializer<AuthFlowStatus>(
        "com.galrebex.auth.data.AuthFlowStatus.Serializer",
        AuthFlowStatus,
    )
}
