/*
 * Models the schema's PairingStatus enum; safeValueOf maps "PAIRED" or "NOT_PAIRED" to their
 * constants and any other string to UNKNOWN__ rather than throwing as valueOf would.
 */
package com.galrebex.privorio.data.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class PairingStatus(val rawValue: String) {
    PAIRED("PAIRED"),
    NOT_PAIRED("NOT_PAIRED"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("PairingStatus", listOf("PAIRED", "NOT_PAIRED"))

        fun safeValueOf(rawValue: String): PairingStatus {
          return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
