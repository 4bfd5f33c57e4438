/*
 * Converts status strings into the three known status constants.
 */
package com.galrebex.teltavan.domain.model

enum class TeltaVanStatus(val value: String) {
    NOT_ELIGIBLE("NOT_ELIGIBLE"),
    NEEDS_ACTIVATION("NEEDS_ACTIVATION"),
    ACTIVE("ACTIVE");

    companion object {
        /**
         * Matching is exact and case-sensitive, and any other string throws IllegalStateException
         * through error, so callers must handle or avoid unknown values.
         */
        fun fromValue(value: String): TeltaVanStatus {
            return TeltaVanStatus.entries.find {
                it.value == value
            } ?: error("unknown Safety Coach status")
        }
    }
}
