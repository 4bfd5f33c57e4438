/*
 * Maps authentication error codes to and from their string form for kotlinx.serialization. Lookup
 * and decoding go through the shared StringValueCodeCompanion and StringValueCodeSerializer, keyed
 * on each entry's stringValue.
 */
package com.galrebex.auth.data

import kotlinx.serialization.Serializable

@Serializable(with = AuthErrorCode.AuthErrorCodeSerializer::class)
enum class AuthErrorCode(override val stringValue: String) : StringValueCode {
    INVALID_ACTION_ID_ERROR("INVALID_ACTION_ID_ERROR"),
    OTP_ATTEMPTS_LIMIT("OTP_ATTEMPTS_LIMIT"),
    VALIDATION_ERROR("VALIDATION_ERROR"),
    RESOURCE_NOT_FOUND("RESOURCE_NOT_FOUND"),
    INVALID_REQUEST("INVALID_REQUEST"),
    /**
     * This entry differs from INVALID_REQUEST only by a space instead of an underscore, so both
     * spellings decode to a named constant rather than UNKNOWN.
     */
    INVALID_REQUEST_VARIATION("INVALID REQUEST"),
    INVALID_GRANT("INVALID_GRANT"),
    INVALID_CLIENT("INVALID_CLIENT"),
    UNKNOWN("");

    // Unmatched values fall back to UNKNOWN
    companion object : StringValueCodeCompanion<AuthErrorCode>(values(), UNKNOWN)

    class AuthErrorCodeSerializer : StringValueCodeSerializer<AuthErrorCode>(
        "com.galrebex.auth.data.AuthErrorCode.Serializer",
        AuthErrorCode,
    )
}
