/*
 * Models the schema's DelayedAction enum, the two actions START_CHARGING and PAUSE_CHARGING;
 * safeValueOf decodes a wire string and falls back to UNKNOWN__ when no rawValue matches.
 */
package com.galrebex.privorio.data.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class DelayedAction(val rawValue: String) {
    START_CHARGING("START_CHARGING"),
    PAUSE_CHARGING("PAUSE_CHARGING"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("DelayedAction", listOf("START_CHARGING",
            "PAUSE_CHARGING")
        )

        fun safeValueOf(rawValue: String): DelayedAction {
          return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
