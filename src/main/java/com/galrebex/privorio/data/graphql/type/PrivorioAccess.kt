/*
 * Models the schema's PrivorioAccess enum with three access levels; safeValueOf looks up a
 * constant by its exact rawValue.
 */
package com.galrebex.privorio.data.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class PrivorioAccess(val rawValue: String) {
    PUBLIC("PUBLIC"),
    PRIVATE("PRIVATE"),
    PUBLIC_RESTRICTED("PUBLIC_RESTRICTED"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("PrivorioAccess", listOf("PUBLIC", "PRIVATE",
            "PUBLIC_RESTRICTED")
        )

        /**
         * Unmatched input such as "Public" returns UNKNOWN__ because the comparison is
         * case-sensitive.
         */
        fun safeValueOf(rawValue: String): PrivorioAccess {
          return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
