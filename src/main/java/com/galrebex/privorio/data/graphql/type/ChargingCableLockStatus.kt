/*
 * Models the schema's ChargingCableLockStatus enum in Kotlin: each constant keeps its wire string
 * in rawValue, and safeValueOf maps a received string back to a constant.
 */
package com.galrebex.privorio.data.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class ChargingCableLockStatus(val rawValue: String) {
    LOCKED("LOCKED"),
    UNLOCKED("UNLOCKED"),
    NOT_APPLICABLE("NOT_APPLICABLE"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("ChargingCableLockStatus", listOf("LOCKED", "UNLOCKED",
            "NOT_APPLICABLE")
        )

        /**
         * Exact, case-sensitive match, so "locked" yields UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): ChargingCableLockStatus {
          return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
