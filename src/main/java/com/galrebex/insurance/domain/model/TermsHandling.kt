/*
 * Parses how terms are handled from a string, with a fallback.
 */
package com.galrebex.insurance.domain.model

enum class TermsHandling(private val handling: String) {
    Inline("inline"),
    Unknown("unknown"),
    ;

    companion object {
        /**
         * Matching ignores case, and null or unmatched input falls back to Unknown, just as
         * "unknown" itself does.
         */
        fun fromHandling(value: String?): TermsHandling = entries.find { it.handling.equals(other = value, ignoreCase = true) } ?: Unknown
    }
}
