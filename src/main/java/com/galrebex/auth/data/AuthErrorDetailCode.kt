/*
 * Maps detail codes that refine an authentication error to and from their string form for
 * kotlinx.serialization, using the same StringValueCode companion and serializer pattern as the
 * other auth code enums.
 */
package com.galrebex.auth.data

import kotlinx.serialization.Serializable

@Serializable(with = AuthErrorDetailCode.AuthErrorDetailCodeSerializer::class)
enum class AuthErrorDetailCode(override val stringValue: String) : StringValueCode {
    INVALID_OTP("INVALID_OTP"),
    OTP_RESEND_LIMIT("OTP_RESEND_LIMIT"),
    CREDENTIAL_VALIDATION_FAILED("CREDENTIAL_VALIDATION_FAILED"),
    UNKNOWN("");

    // Unmatched values fall back to UNKNOWN
    companion object : StringValueCodeCompanion<AuthErrorDetailCode>(values(), UNKNOWN)

    class AuthErrorDetailCodeSerializer : StringValueCodeSerializer<AuthErrorDetailCode>(
        "com.galrebex.auth.data.AuthErrorDetailCode.Serializer",
        AuthErrorDetailCode,
    )
}
