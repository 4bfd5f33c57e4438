/*
 * Maps the FIXED and SPOT tariff strings to enum constants, with UNKNOWN__ for anything else.
 */
package com.galrebex.car.charge.calmelio.data.type

import com.apollographql.apollo3.api.EnumType

enum class TariffType(val rawValue: String) {
  FIXED("FIXED"),
  SPOT("SPOT"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out, so the schema type names just FIXED and SPOT.
     */
    val type: EnumType = EnumType("TariffType", listOf("FIXED", "SPOT"))

    fun fromRawValue(rawValue: String): TariffType = values().find { it -> it.rawValue == rawValue } ?:
        TariffType.UNKNOWN__
  }
}
