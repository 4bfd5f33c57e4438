package com.galrebex.auth.domain

/**
 * Defines the URNs for the authenticator assurance levels (AAL) used as acr values.
 */
internal enum class AuthenticationContextReference(
    val stringValue: String,
) {
    /**
     * Use SINGLE_FACTOR to authenticate a user with only one factor, for example, only with a password.
     */
    SINGLE_FACTOR(
        stringValue = "urn:volvoid:aal:bronze:any",
    ),

    MULTI_FACTOR_SAME(
        stringValue = "urn:volvoid:aal:bronze:2sv",
    ),

    MULTI_FACTOR_OTHER(
        stringValue = "urn:volvoid:aal:silver:any",
    ),

    STRONG_ID(
        stringValue = "urn:volvoid:aal:gold:any",
    ),

    /**
     * Used when an acr value could not be matched to any of the known levels.
     */
    UNKNOWN(
        stringValue = "",
    ),
    ;

    /**
     * values() builds a new array on each call, and the lookup scans the entries in order.
     */
    companion object {

        // Case-insensitive lookup; unmatched values map to UNKNOWN.
        fun fromStringValue(stringValue: String): AuthenticationContextReference =
            values().find {
                // Compared ignoring case, so "URN:VOLVOID:AAL:GOLD:ANY" yields STRONG_ID; values
                // must stay distinct case-insensitively, or find returns the first declared.
                it.stringValue.equals(stringValue, ignoreCase = true)
            } ?: UNKNOWN
    }
}
