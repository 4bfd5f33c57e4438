/*
 * Models the schema's PrivorioModel enum; safeValueOf converts a wire string into a model constant
 * by matching rawValue.
 */
package com.galrebex.privorio.data.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class PrivorioModel(val rawValue: String) {
    /**
     * UNKNOWN is a real schema value listed in EnumType, unlike UNKNOWN__, the fallback for
     * strings matching no schema value.
     */
    UNKNOWN("UNKNOWN"),
    GHOST_ONE("GHOST_ONE"),
    VOLVO_BI_DIRECTIONAL("VOLVO_BI_DIRECTIONAL"),
    CHARGE_STORM2("CHARGE_STORM2"),
    CHARGE_STORM3("CHARGE_STORM3"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("PrivorioModel", listOf("UNKNOWN", "GHOST_ONE", "VOLVO_BI_DIRECTIONAL",
            "CHARGE_STORM2", "CHARGE_STORM3")
        )

        fun safeValueOf(rawValue: String): PrivorioModel {
          return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
