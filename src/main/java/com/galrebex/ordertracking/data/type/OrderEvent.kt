package com.galrebex.ordertracking.data.type

import com.apollographql.apollo3.api.EnumType

@Suppress("ENUM_ENTRY_NAME_CASE", "EnumEntryName", "SpellCheckingInspection")
enum class OrderEvent(val rawValue: String) {
  UNKNOWN("UNKNOWN"),
  ARRIVED_AT_DEALER("ARRIVED_AT_DEALER"),
  /**
   * UNKNOWN__ is distinct from UNKNOWN, a real schema value; the type list below omits UNKNOWN__.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("OrderEvent",
        listOf("UNKNOWN", "ARRIVED_AT_DEALER"))

    // Falls back to UNKNOWN__ for raw values this client does not know about
    fun fromRawValue(rawValue: String): OrderEvent = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
