/*
 * Models the schema's IdTokenErrorCodes enum; safeValueOf converts a wire string to a constant by
 * matching rawValue.
 */
package com.galrebex.privorio.data.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class IdTokenErrorCodes(val rawValue: String) {
    /**
     * UNKNOWN_ERROR is a schema value in EnumType's list, distinct from UNKNOWN__, which
     * safeValueOf returns for any string matching none of the schema values.
     */
    UNKNOWN_ERROR("UNKNOWN_ERROR"),
    PRIVORIO_OFFLINE("PRIVORIO_OFFLINE"),
    PRIVORIO_INCORRECT_STATUS("PRIVORIO_INCORRECT_STATUS"),
    PRIVORIO_IN_COOLDOWN("PRIVORIO_IN_COOLDOWN"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("IdTokenErrorCodes", listOf("UNKNOWN_ERROR", "PRIVORIO_OFFLINE",
            "PRIVORIO_INCORRECT_STATUS", "PRIVORIO_IN_COOLDOWN")
        )

        fun safeValueOf(rawValue: String): IdTokenErrorCodes {
          return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
