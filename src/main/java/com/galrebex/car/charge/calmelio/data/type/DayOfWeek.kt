/*
 * Maps the seven weekday strings to enum constants, and any string matching none of them becomes
 * UNKNOWN__.
 */
package com.galrebex.car.charge.calmelio.data.type

import com.apollographql.apollo3.api.EnumType

enum class DayOfWeek(val rawValue: String) {
  MONDAY("MONDAY"),
  TUESDAY("TUESDAY"),
  WEDNESDAY("WEDNESDAY"),
  THURSDAY("THURSDAY"),
  FRIDAY("FRIDAY"),
  SATURDAY("SATURDAY"),
  SUNDAY("SUNDAY"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema type lists the days Monday to Sunday and leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType("DayOfWeek", listOf("MONDAY", "TUESDAY",
        "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY", "SUNDAY")
        )

    /**
     * The search covers all eight constants, so "UNKNOWN__" itself also matches.
     */
    fun fromRawValue(rawValue: String): DayOfWeek = values().find { it -> it.rawValue == rawValue } ?:
        DayOfWeek.UNKNOWN__
  }
}
