/*
 * Converts GraphQL timeline step status strings into enum constants, and uses UNKNOWN__ for any
 * value this client does not list.
 */
package com.galrebex.ordertracking.data.type

import com.apollographql.apollo3.api.EnumType

enum class TimelineStepStatus(val rawValue: String) {
  COMPLETED(rawValue = "COMPLETED"),
  ACTIVE(rawValue = "ACTIVE"),
  NOT_STARTED(rawValue = "NOT_STARTED"),
  // Fallback for raw values that are not known to this client
  UNKNOWN__(rawValue = "UNKNOWN__"),
  ;

  companion object {
    /**
     * This lists only the three schema values, so UNKNOWN__ exists only on the client side.
     */
    val type: EnumType = EnumType("TimelineStepStatus", listOf("COMPLETED", "ACTIVE", "NOT_STARTED"))

    /**
     * A null-safe lookup that never throws on unknown input.
     */
    fun safeValueOf(rawValue: String): TimelineStepStatus =
      values().find { it.rawValue == rawValue } ?: UNKNOWN__

  }
}
