/*
 * Models the schema's PrivorioType enum, uni- or bi-directional; safeValueOf maps a wire string to
 * its constant and any unlisted string to UNKNOWN__.
 */
package com.galrebex.privorio.data.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class PrivorioType(val rawValue: String) {
    UNI_DIRECTIONAL("UNI_DIRECTIONAL"),
    BI_DIRECTIONAL("BI_DIRECTIONAL"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("PrivorioType", listOf("UNI_DIRECTIONAL", "BI_DIRECTIONAL")
        )

        /**
         * Each call scans a fresh values() array.
         */
        fun safeValueOf(rawValue: String): PrivorioType {
          return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
