/*
 * Maps four charging option strings to enum constants, each keeping its string in rawValue, and
 * falls back to UNKNOWN__ for any unlisted string.
 */
package com.galrebex.car.charge.calmelio.data.type

import com.apollographql.apollo3.api.EnumType

enum class ChargingOptionType(val rawValue: String) {
  ESL_SPOT("ESL_SPOT"),
  ESL_DEMAND("ESL_DEMAND"),
  OVO_FIXED("OVO_FIXED"),
  VEHICLE_BATTERY_HEALTH("VEHICLE_BATTERY_HEALTH"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the four real values, so UNKNOWN__ stays out of the schema type.
     */
    val type: EnumType = EnumType("ChargingOptionType", listOf("ESL_SPOT", "ESL_DEMAND",
        "OVO_FIXED", "VEHICLE_BATTERY_HEALTH"))

    fun fromRawValue(rawValue: String): ChargingOptionType = values().find { it -> it.rawValue ==
        rawValue } ?: ChargingOptionType.UNKNOWN__
  }
}
