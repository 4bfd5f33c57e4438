/*
 * Maps raw category strings to enum constants.
 */
package com.evtanor.customerapi.type

/**
 * Repair order type category
 *
 */
public enum class ValetRepairOrderTypeCategory(
  public val rawValue: String,
) {
  BOOKING_ENGINE("BOOKING_ENGINE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Exact rawValue match; any other string, such as "OTHER", falls back to UNKNOWN__.
     */
    public fun fromRawValue(rawValue: String): ValetRepairOrderTypeCategory = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
